/*
 * Supplies the CheckoutViewModel for the compare-plans screen. get() resolves a
 * ComparePlansActivity and an AppViewModelFactory, then passes both to
 * ComparePlanActivityModule.providesCheckoutViewModel. The module decides how the activity and
 * factory combine into the view model. Nothing is stored between calls.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.ComparePlansActivity;
import com.quadator.checkout.viewmodel.CheckoutViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComparePlanActivityModule_ProvidesCheckoutViewModelFactory implements Factory<CheckoutViewModel> {
  private final ComparePlanActivityModule module;

  /**
   * Activity the view model is obtained for; it is resolved on each get().
   */
  private final Provider<ComparePlansActivity> activityProvider;

  /**
   * Factory the module uses to construct the view model.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public ComparePlanActivityModule_ProvidesCheckoutViewModelFactory(
      ComparePlanActivityModule module, Provider<ComparePlansActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // The activity is resolved before the factory, in argument order, and both are fetched on
    // every call.
    return providesCheckoutViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CheckoutViewModel providesCheckoutViewModel(ComparePlanActivityModule instance,
      ComparePlansActivity activity, AppViewModelFactory factory) {
    // A null view model from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckoutViewModel(activity, factory));
  }

  public static ComparePlanActivityModule_ProvidesCheckoutViewModelFactory create(ComparePlanActivityModule module, Provider<ComparePlansActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new ComparePlanActivityModule_ProvidesCheckoutViewModelFactory(module, activityProvider, factoryProvider);
  }
}
