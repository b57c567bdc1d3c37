/*
 * Supplies WalletViewModel for Dagger through WalletActivityModule, built from a WalletActivity
 * and an AppViewModelFactory. get() reads both providers and hands them to the static helper,
 * which calls the module and throws on null. create stores the module and providers.
 */
package com.quadator.payment.di.wallet;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.activity.WalletActivity;
import com.quadator.payment.viewModel.WalletViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements raw javax.inject.Provider, so get() returning WalletViewModel narrows the interface's
 * Object result.
 */
public final class WalletActivityModule_ProvidesWalletViewModelFactory implements Provider {
  private final WalletActivityModule module;

  private final Provider<WalletActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public WalletActivityModule_ProvidesWalletViewModelFactory(WalletActivityModule module,
      Provider<WalletActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WalletViewModel get() {
    // Fetches the activity first, then the factory; no instance is cached, so each call rebuilds
    // through the module.
    return providesWalletViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static WalletViewModel providesWalletViewModel(WalletActivityModule module,
      WalletActivity activity, AppViewModelFactory factory) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesWalletViewModel(activity, factory));
  }


  public static WalletActivityModule_ProvidesWalletViewModelFactory create(WalletActivityModule module,
      Provider<WalletActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {

    return new WalletActivityModule_ProvidesWalletViewModelFactory(module, activityProvider, factoryProvider);

  }
}
