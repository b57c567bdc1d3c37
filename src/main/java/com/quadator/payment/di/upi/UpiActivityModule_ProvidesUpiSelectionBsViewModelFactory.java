/*
 * Produces UpiSelectionBsViewModel for Dagger from UpiActivityModule. It takes the same two inputs
 * as the common UPI view model: an UpiActivity and an AppViewModelFactory, each read from its own
 * provider on every get(). The static helper forwards them to the module and refuses a null
 * result. create simply stores the module and providers in a new factory.
 */
package com.quadator.payment.di.upi;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.activity.UpiActivity;
import com.quadator.payment.viewModel.UpiSelectionBsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpiActivityModule_ProvidesUpiSelectionBsViewModelFactory implements Factory<UpiSelectionBsViewModel> {
  private final UpiActivityModule module;

  private final Provider<UpiActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public UpiActivityModule_ProvidesUpiSelectionBsViewModelFactory(UpiActivityModule module,
      Provider<UpiActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UpiSelectionBsViewModel get() {
    // Fetches a fresh value from each provider and runs the module on every call, because this
    // class keeps no instance.
    return providesUpiSelectionBsViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static UpiSelectionBsViewModel providesUpiSelectionBsViewModel(UpiActivityModule module,
      UpiActivity activity, AppViewModelFactory factory) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providesUpiSelectionBsViewModel(activity, factory));
  }

  public static UpiActivityModule_ProvidesUpiSelectionBsViewModelFactory create(UpiActivityModule module, Provider<UpiActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new UpiActivityModule_ProvidesUpiSelectionBsViewModelFactory(module, activityProvider, factoryProvider);
  }
}
