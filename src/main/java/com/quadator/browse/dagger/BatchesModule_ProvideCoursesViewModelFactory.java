/*
 * Supplies a BatchesViewModel for BatchesFragment by passing the fragment and an
 * AppViewModelFactory to the module's provideCoursesViewModel method. get() resolves the fragment
 * provider first and the factory provider second, then calls the module each time, so nothing is
 * cached in this class.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.BatchesFragment;
import com.quadator.browse.viewmodel.BatchesViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchesModule_ProvideCoursesViewModelFactory implements Factory<BatchesViewModel> {
    private final BatchesModule module;
    private final Provider<BatchesFragment> fragmentProvider;
    private final Provider<AppViewModelFactory> factoryProvider;

    public BatchesModule_ProvideCoursesViewModelFactory(BatchesModule module, Provider<BatchesFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public BatchesViewModel get() {
        // Both arguments are resolved on every call; if either provider throws, the exception
        // propagates and the module method is never reached.
        return provideCoursesViewModel(module, fragmentProvider.get(), factoryProvider.get());
    }

    public static BatchesModule_ProvideCoursesViewModelFactory create(BatchesModule module, Provider<BatchesFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new BatchesModule_ProvideCoursesViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static BatchesViewModel provideCoursesViewModel(BatchesModule instance, BatchesFragment fragment, AppViewModelFactory factory) {
        // A null view model from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideCoursesViewModel(fragment, factory));
    }
}
