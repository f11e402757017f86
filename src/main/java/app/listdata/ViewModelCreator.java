package app.listdata;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * factory producer for viewModel by()
 */
public final class ViewModelCreator extends Lambda implements Function0 {
    final Function0 ownerProducer;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;
    final Fragment fragment;

    public ViewModelCreator(final Function0 ownerProducer,
                     final org.koin.core.qualifier.Qualifier qualifier,
                     final Function0 parameters,
                     final Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.fragment = fragment;
    }

    /**
     * Takes the owner from ownerProducer, so that producer must return a ViewModelStoreOwner or the cast fails.
     * The Koin scope comes from the fragment itself. The qualifier and parameters producer are passed on
     * unchanged, and ListDataFragment gives null for both.
     */
    @Override
    public ViewModelProvider.Factory invoke() {
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        final org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment);
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(
                owner,
                Reflection.getOrCreateKotlinClass(viewmodel.ListDataViewModel.class),
                qualifier,
                parameters,
                null,
                scope
        );
    }
}
