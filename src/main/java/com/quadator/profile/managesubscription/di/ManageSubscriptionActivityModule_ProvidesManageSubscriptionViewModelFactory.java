/*
 * Supplies a ManageSubscriptionViewModel by passing the activity and an AppViewModelFactory to the
 * module's provides method. Both inputs come from providers that are read only inside get(), never
 * at construction. The static method performs the module call plus a null check, so it can also be
 * used without a factory instance. create() is a static alias for the constructor.
 */
package com.quadator.profile.managesubscription.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.profile.managesubscription.ManageSubscriptionActivity;
import com.quadator.profile.managesubscription.ManageSubscriptionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageSubscriptionActivityModule_ProvidesManageSubscriptionViewModelFactory implements Factory<ManageSubscriptionViewModel> {
  private final ManageSubscriptionActivityModule module;

  private final Provider<ManageSubscriptionActivity> manageSubscriptionActivityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public ManageSubscriptionActivityModule_ProvidesManageSubscriptionViewModelFactory(
      ManageSubscriptionActivityModule module,
      Provider<ManageSubscriptionActivity> manageSubscriptionActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.manageSubscriptionActivityProvider = manageSubscriptionActivityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public ManageSubscriptionViewModel get() {
    // Java evaluates arguments left to right, so the activity is obtained before the
    // AppViewModelFactory; no result is cached, so each get() repeats both lookups and the module
    // call.
    return providesManageSubscriptionViewModel(module, manageSubscriptionActivityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static ManageSubscriptionViewModel providesManageSubscriptionViewModel(
      ManageSubscriptionActivityModule instance,
      ManageSubscriptionActivity manageSubscriptionActivity, AppViewModelFactory factory) {
    // A null return from the module raises NullPointerException here rather than being handed on
    // as the view model.
    return Preconditions.checkNotNullFromProvides(instance.providesManageSubscriptionViewModel(manageSubscriptionActivity, factory));
  }

  public static ManageSubscriptionActivityModule_ProvidesManageSubscriptionViewModelFactory create(ManageSubscriptionActivityModule module, Provider<ManageSubscriptionActivity> manageSubscriptionActivityProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    // Builds a new factory on every call; no provider is touched until get() runs.
    return new ManageSubscriptionActivityModule_ProvidesManageSubscriptionViewModelFactory(module, manageSubscriptionActivityProvider, appViewModelFactoryProvider);
  }
}
