/*
 * Builds UpiCommonViewModel for Dagger through UpiActivityModule. create stores the module and two
 * providers. On each get(), the factory takes the UpiActivity and then the AppViewModelFactory
 * from those providers. It passes both to the static helper, which calls the module and turns a
 * null result into an exception.
 */
package com.quadator.payment.di.upi;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.activity.UpiActivity;
import com.quadator.payment.viewModel.UpiCommonViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpiActivityModule_ProvidesUpiCommonViewModelFactory implements Factory<UpiCommonViewModel> {
  private final UpiActivityModule module;

  private final Provider<UpiActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public UpiActivityModule_ProvidesUpiCommonViewModelFactory(UpiActivityModule module,
      Provider<UpiActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UpiCommonViewModel get() {
    // Java evaluates arguments left to right, so the activity is fetched before the view-model
    // factory. Nothing is cached, so repeated calls rerun the module method.
    return providesUpiCommonViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static UpiCommonViewModel providesUpiCommonViewModel(UpiActivityModule module,
      UpiActivity activity, AppViewModelFactory factory) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(module.providesUpiCommonViewModel(activity, factory));
  }

  public static UpiActivityModule_ProvidesUpiCommonViewModelFactory create(UpiActivityModule module, Provider<UpiActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new UpiActivityModule_ProvidesUpiCommonViewModelFactory(module, activityProvider, factoryProvider);
  }
}
