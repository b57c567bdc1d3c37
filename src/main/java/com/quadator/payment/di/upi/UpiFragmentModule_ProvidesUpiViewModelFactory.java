/*
 * Creates UpiViewModel for Dagger via UpiFragmentModule. Although the module is the fragment one,
 * the view model is built from the UpiActivity provider together with an AppViewModelFactory.
 * get() reads both providers, activity first, and hands them to the static helper. The helper
 * calls the module and fails on null.
 */
package com.quadator.payment.di.upi;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.activity.UpiActivity;
import com.quadator.payment.viewModel.UpiViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpiFragmentModule_ProvidesUpiViewModelFactory implements Factory<UpiViewModel> {
  private final UpiFragmentModule module;

  private final Provider<UpiActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public UpiFragmentModule_ProvidesUpiViewModelFactory(UpiFragmentModule module,
      Provider<UpiActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UpiViewModel get() {
    // Every call reaches into both providers and invokes the module anew; no result is held here.
    return providesUpiViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static UpiViewModel providesUpiViewModel(UpiFragmentModule module, UpiActivity activity,
      AppViewModelFactory factory) {
    // Guards against a null from the module by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesUpiViewModel(activity, factory));
  }

  public static UpiFragmentModule_ProvidesUpiViewModelFactory create(UpiFragmentModule module, Provider<UpiActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new UpiFragmentModule_ProvidesUpiViewModelFactory(module, activityProvider, factoryProvider);
  }
}
