/*
 * Builds UpiWalletsController for Dagger using UpiWalletFragmentModule. Its single input is an
 * UpiWalletFragment, read from the stored provider on every get(). That fragment is passed through
 * the static helper to the module, and a null result is rejected. create stores the module and
 * provider in a new factory.
 */
package com.quadator.payment.di.upi;

import com.quadator.payment.epoxy.controllers.upi.UpiWalletsController;
import com.quadator.payment.ui.fragment.UpiWalletFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpiWalletFragmentModule_ProvideUpiWalletsControllerFactory implements Factory<UpiWalletsController> {
  private final UpiWalletFragmentModule module;

  /**
   * Provider of the UpiWalletFragment that the module receives when it builds the controller.
   */
  private final Provider<UpiWalletFragment> upiWalletFragmentClickHandlerProvider;

  public UpiWalletFragmentModule_ProvideUpiWalletsControllerFactory(UpiWalletFragmentModule module,
      Provider<UpiWalletFragment> upiWalletFragmentClickHandlerProvider) {
    this.module = module;
    this.upiWalletFragmentClickHandlerProvider = upiWalletFragmentClickHandlerProvider;
  }

  @Override
  public UpiWalletsController get() {
    // Each call asks the provider for the fragment and runs the module again; nothing is kept
    // between calls.
    return provideUpiWalletsController(module, upiWalletFragmentClickHandlerProvider.get());
  }

  public static UpiWalletsController provideUpiWalletsController(UpiWalletFragmentModule module,
      UpiWalletFragment upiWalletFragment) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(module.provideUpiWalletsController(upiWalletFragment));
  }

  public static UpiWalletFragmentModule_ProvideUpiWalletsControllerFactory create(UpiWalletFragmentModule module, Provider<UpiWalletFragment> upiWalletFragmentClickHandlerProvider) {
    return new UpiWalletFragmentModule_ProvideUpiWalletsControllerFactory(module, upiWalletFragmentClickHandlerProvider);
  }
}
