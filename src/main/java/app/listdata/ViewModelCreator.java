package app.listdata;

import a9.m_2;
import a9.w_2;

import androidx.fragment.app.f_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.x0_2;

import z8.a_2;

/**
 * factory producer for viewModel by()
 */
public final class ViewModelCreator extends m_2 implements a_2 {
    final a_2 ownerProducer;
    final ea.a_2 qualifier;
    final a_2 extrasProducer;
    final f_2 fragment;

    public ViewModelCreator(final a_2 ownerProducer,
                     final ea.a_2 qualifier,
                     final a_2 extrasProducer,
                     final f_2 fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    /**
     * Takes the owner from ownerProducer, so that producer must return an a1_2 or the cast fails.
     * Extras come from the fragment itself. The qualifier and extras producer are passed on
     * unchanged, and ListDataFragment gives null for both.
     */
    @Override
    public x0_2.c_2 a() {
        final a1_2 owner = (a1_2) ownerProducer.a();
        final ea.a_2 quali = qualifier;
        final a_2 ext = extrasProducer;
        final ga.a_2 extras = q9.a_2.a(fragment);
        return u9.a_2.a(
                owner,
                w_2.b(viewmodel.ListDataViewModel.class),
                quali,
                ext,
                null,
                extras
        );
    }
}
