/*
 * Supplies a PicStatusViewModel for injection by handing a PicStatusFragment and an
 * AppViewModelFactory to PICPaymentDoneFragmentModule.providesUpiSelectionBsViewModel. get()
 * resolves the fragment provider first and then the factory provider. The static method checks the
 * module's result with Preconditions.checkNotNullFromProvides, so a null return fails here rather
 * than later.
 */
package com.quadator.payincash.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payincash.ui.PicStatusFragment;
import com.quadator.payincash.viewModels.PicStatusViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PICPaymentDoneFragmentModule_ProvidesUpiSelectionBsViewModelFactory implements Factory<PicStatusViewModel> {
    private final Provider<AppViewModelFactory> factoryProvider;
    private final Provider<PicStatusFragment> fragmentProvider;
    private final PICPaymentDoneFragmentModule module;

    public PICPaymentDoneFragmentModule_ProvidesUpiSelectionBsViewModelFactory(PICPaymentDoneFragmentModule module, Provider<PicStatusFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override // javax.inject.Provider
    public PicStatusViewModel get() {
        // Both providers are queried on every call. The fragment comes first and the factory
        // second, in the order the module method takes them.
        return providesUpiSelectionBsViewModel(this.module, this.fragmentProvider.get(), this.factoryProvider.get());
    }

    /**
     * Can be called directly with already-resolved arguments, skipping the stored providers.
     */
    public static PicStatusViewModel providesUpiSelectionBsViewModel(PICPaymentDoneFragmentModule module, PicStatusFragment picStatusFragment, AppViewModelFactory appViewModelFactory) {
        return Preconditions.checkNotNullFromProvides(module.providesUpiSelectionBsViewModel(picStatusFragment, appViewModelFactory));
    }

  /**
   * Just wraps the arguments; nothing is resolved here.
   */
  public static PICPaymentDoneFragmentModule_ProvidesUpiSelectionBsViewModelFactory create(PICPaymentDoneFragmentModule module, Provider<PicStatusFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PICPaymentDoneFragmentModule_ProvidesUpiSelectionBsViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
