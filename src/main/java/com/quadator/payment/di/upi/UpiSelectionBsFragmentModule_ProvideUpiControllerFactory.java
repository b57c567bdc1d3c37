/*
 * Supplies UpiController for Dagger through UpiSelectionBsFragmentModule. The controller is built
 * from two inputs: an UpiSelectionBsViewModel and the UpiSelectionBs bottom sheet, each taken from
 * its own provider. get() reads the view-model provider before the bottom-sheet provider and
 * passes both to the static helper. The helper calls the module and rejects null. create only
 * stores the module and the two providers.
 */
package com.quadator.payment.di.upi;

import com.quadator.payment.epoxy.controllers.upi.UpiController;
import com.quadator.payment.ui.bottomSheets.UpiSelectionBs;
import com.quadator.payment.viewModel.UpiSelectionBsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpiSelectionBsFragmentModule_ProvideUpiControllerFactory implements Factory<UpiController> {
  private final UpiSelectionBsFragmentModule module;

  /**
   * Supplies the view model handed to the module as the controller's first argument.
   */
  private final Provider<UpiSelectionBsViewModel> upiSelectionBsViewModelProvider;

  /**
   * Supplies the UpiSelectionBs instance passed as the controller's second argument.
   */
  private final Provider<UpiSelectionBs> upiSelectionBsProvider;

  public UpiSelectionBsFragmentModule_ProvideUpiControllerFactory(
      UpiSelectionBsFragmentModule module,
      Provider<UpiSelectionBsViewModel> upiSelectionBsViewModelProvider,
      Provider<UpiSelectionBs> upiSelectionBsProvider) {
    this.module = module;
    this.upiSelectionBsViewModelProvider = upiSelectionBsViewModelProvider;
    this.upiSelectionBsProvider = upiSelectionBsProvider;
  }

  @Override
  public UpiController get() {
    // No controller is cached; each call re-reads both providers and builds through the module
    // again.
    return provideUpiController(module, upiSelectionBsViewModelProvider.get(), upiSelectionBsProvider.get());
  }

  public static UpiController provideUpiController(UpiSelectionBsFragmentModule module,
      UpiSelectionBsViewModel upiSelectionBsViewModel, UpiSelectionBs upiSelectionBs) {
    // checkNotNullFromProvides turns a null controller into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUpiController(upiSelectionBsViewModel, upiSelectionBs));
  }

  public static UpiSelectionBsFragmentModule_ProvideUpiControllerFactory create(UpiSelectionBsFragmentModule module, Provider<UpiSelectionBsViewModel> upiSelectionBsViewModelProvider, Provider<UpiSelectionBs> upiSelectionBsProvider) {
    return new UpiSelectionBsFragmentModule_ProvideUpiControllerFactory(module, upiSelectionBsViewModelProvider, upiSelectionBsProvider);
  }
}
