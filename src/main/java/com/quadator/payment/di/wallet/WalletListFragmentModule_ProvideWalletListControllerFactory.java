/*
 * Creates WalletListController for Dagger from WalletListFragmentModule. Its one input is a
 * WalletListFragment taken from the stored provider. get() passes that fragment through the static
 * helper to the module, and a null result is rejected. create wraps the module and provider in a
 * new factory.
 */
package com.quadator.payment.di.wallet;

import com.quadator.payment.epoxy.controllers.wallet.WalletListController;
import com.quadator.payment.ui.fragment.WalletListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletListFragmentModule_ProvideWalletListControllerFactory implements Factory<WalletListController> {
  private final WalletListFragmentModule module;

  /**
   * Provider of the WalletListFragment handed to the module when the controller is built.
   */
  private final Provider<WalletListFragment> clickHandlerProvider;

  public WalletListFragmentModule_ProvideWalletListControllerFactory(
      WalletListFragmentModule module, Provider<WalletListFragment> clickHandlerProvider) {
    this.module = module;
    this.clickHandlerProvider = clickHandlerProvider;
  }

  @Override
  public WalletListController get() {
    // Reads the provider and runs the module on every call, since this class holds no controller.
    return provideWalletListController(module, clickHandlerProvider.get());
  }

  public static WalletListController provideWalletListController(WalletListFragmentModule module,
      WalletListFragment clickHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideWalletListController(clickHandler));
  }

  public static WalletListFragmentModule_ProvideWalletListControllerFactory create(WalletListFragmentModule module, Provider<WalletListFragment> clickHandlerProvider) {
    return new WalletListFragmentModule_ProvideWalletListControllerFactory(module, clickHandlerProvider);
  }
}
