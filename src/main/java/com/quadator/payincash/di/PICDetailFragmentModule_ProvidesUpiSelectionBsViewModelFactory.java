/*
 * Supplies a PicDetailsViewModel for injection by passing a PICDetailFragment and an
 * AppViewModelFactory to PICDetailFragmentModule.providesUpiSelectionBsViewModel. get() resolves
 * both providers, fragment first, and then calls the static method. If the module returns null,
 * that method throws instead of handing the null on.
 */
package com.quadator.payincash.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payincash.ui.PICDetailFragment;
import com.quadator.payincash.viewModels.PicDetailsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PICDetailFragmentModule_ProvidesUpiSelectionBsViewModelFactory implements Factory<PicDetailsViewModel> {
    private final Provider<AppViewModelFactory> factoryProvider;
    private final PICDetailFragmentModule module;
    private final Provider<PICDetailFragment> picDetailFragmentProvider;

    public PICDetailFragmentModule_ProvidesUpiSelectionBsViewModelFactory(PICDetailFragmentModule module, Provider<PICDetailFragment> picDetailFragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.picDetailFragmentProvider = picDetailFragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override // javax.inject.Provider
    public PicDetailsViewModel get() {
        // The fragment goes first and the factory second, matching the module method's parameters.
        // Both are resolved on every call, and no view model is kept between calls.
        return providesUpiSelectionBsViewModel(this.module, this.picDetailFragmentProvider.get(), this.factoryProvider.get());
    }

    /**
     * Callers that already hold the fragment and the factory can use this directly, skipping the
     * stored providers entirely.
     */
    public static PicDetailsViewModel providesUpiSelectionBsViewModel(PICDetailFragmentModule module, PICDetailFragment fragment, AppViewModelFactory appViewModelFactory) {
        return Preconditions.checkNotNullFromProvides(module.providesUpiSelectionBsViewModel(fragment, appViewModelFactory));
    }

  /**
   * Stores the three references without resolving either provider.
   */
  public static PICDetailFragmentModule_ProvidesUpiSelectionBsViewModelFactory create(PICDetailFragmentModule module, Provider<PICDetailFragment> picDetailFragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PICDetailFragmentModule_ProvidesUpiSelectionBsViewModelFactory(module, picDetailFragmentProvider, factoryProvider);
  }
}
