package app.listdata;

import a9.m_2;

import androidx.fragment.app.f_2;

import z8.a_2;

/**
 * owner producer for viewModels by()
 */
public final class FragmentOwnerProvider extends m_2 implements a_2 {
    final f_2 fragment;

    public FragmentOwnerProvider(final f_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public f_2 a() {
        return fragment;
    }

}
