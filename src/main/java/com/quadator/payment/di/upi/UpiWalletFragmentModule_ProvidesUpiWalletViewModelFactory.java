/*
 * Provides UpiWalletViewModel for Dagger via UpiWalletFragmentModule. The view model comes from
 * the hosting UpiActivity and an AppViewModelFactory, both read from providers each time get()
 * runs. The static helper passes them to the module and converts a null return into an exception.
 * create simply stores the module and both providers.
 */
package com.quadator.payment.di.upi;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.activity.UpiActivity;
import com.quadator.payment.viewModel.UpiWalletViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpiWalletFragmentModule_ProvidesUpiWalletViewModelFactory implements Factory<UpiWalletViewModel> {
  private final UpiWalletFragmentModule module;

  private final Provider<UpiActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public UpiWalletFragmentModule_ProvidesUpiWalletViewModelFactory(UpiWalletFragmentModule module,
      Provider<UpiActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UpiWalletViewModel get() {
    // The activity provider is read before the factory provider. Because no result is stored,
    // every call runs the module method again.
    return providesUpiWalletViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static UpiWalletViewModel providesUpiWalletViewModel(UpiWalletFragmentModule module,
      UpiActivity activity, AppViewModelFactory factory) {
    // Rejects a null from the module with NullPointerException, so callers always get a view model
    // or an exception.
    return Preconditions.checkNotNullFromProvides(module.providesUpiWalletViewModel(activity, factory));
  }

  public static UpiWalletFragmentModule_ProvidesUpiWalletViewModelFactory create(UpiWalletFragmentModule module, Provider<UpiActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new UpiWalletFragmentModule_ProvidesUpiWalletViewModelFactory(module, activityProvider, factoryProvider);
  }
}
