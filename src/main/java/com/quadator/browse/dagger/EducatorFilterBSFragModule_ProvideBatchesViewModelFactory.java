/*
 * Supplies a BatchesViewModel to EducatorFilterBottomSheet, using the bottom sheet as the fragment
 * argument together with an AppViewModelFactory. get() resolves both from their providers, bottom
 * sheet first, and passes them to the module's provideBatchesViewModel method on every call.
 * BatchesFragment receives the same BatchesViewModel type through
 * BatchesModule_ProvideCoursesViewModelFactory; whether the two ever share one instance depends on
 * the module methods, not on these factories.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.educatorfilter.EducatorFilterBottomSheet;
import com.quadator.browse.viewmodel.BatchesViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorFilterBSFragModule_ProvideBatchesViewModelFactory implements Factory<BatchesViewModel> {
    private final EducatorFilterBSFragModule module;
    /**
     * Named fragmentProvider but typed as a Provider of EducatorFilterBottomSheet, which is the
     * object the module receives.
     */
    private final Provider<EducatorFilterBottomSheet> fragmentProvider;
    private final Provider<AppViewModelFactory> factoryProvider;

    public EducatorFilterBSFragModule_ProvideBatchesViewModelFactory(EducatorFilterBSFragModule module, Provider<EducatorFilterBottomSheet> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public BatchesViewModel get() {
        return provideBatchesViewModel(module, fragmentProvider.get(), factoryProvider.get());
    }

    public static EducatorFilterBSFragModule_ProvideBatchesViewModelFactory create(EducatorFilterBSFragModule module, Provider<EducatorFilterBottomSheet> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new EducatorFilterBSFragModule_ProvideBatchesViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static BatchesViewModel provideBatchesViewModel(EducatorFilterBSFragModule instance, EducatorFilterBottomSheet fragment, AppViewModelFactory factory) {
        // A null view model is rejected here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideBatchesViewModel(fragment, factory));
    }
}
