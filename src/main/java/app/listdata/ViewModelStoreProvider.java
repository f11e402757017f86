package app.listdata;

import a9.m_2;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.z0_2;

import z8.a_2;

/**
 * store provider for viewModels by()
 */
public final class ViewModelStoreProvider extends m_2 implements a_2 {
    final a_2 ownerProducer;

    public ViewModelStoreProvider(final a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public z0_2 a() {
        // Reads the store from the owner on every call; the owner must be an a1_2.
        final z0_2 store = ((a1_2) ownerProducer.a()).z();
        return store;
    }

}
