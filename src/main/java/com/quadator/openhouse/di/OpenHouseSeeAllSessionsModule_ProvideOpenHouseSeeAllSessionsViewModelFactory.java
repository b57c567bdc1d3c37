/*
 * Supplies an OpenHouseSeeAllSessionsViewModel by giving an OpenHouseSeeAllSessionsActivity and an
 * AppViewModelFactory to OpenHouseSeeAllSessionsModule. Both inputs stay behind Providers until
 * get() runs. The result is checked for null before it is returned.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.openhouse.activity.OpenHouseSeeAllSessionsActivity;
import com.quadator.openhouse.viewmodel.OpenHouseSeeAllSessionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenHouseSeeAllSessionsModule_ProvideOpenHouseSeeAllSessionsViewModelFactory implements Factory<OpenHouseSeeAllSessionsViewModel> {
  /**
   * Module instance fixed at construction; each get() call reuses it as the receiver of the
   * provide method.
   */
  private final OpenHouseSeeAllSessionsModule module;

  /**
   * The activity is resolved lazily, so no activity reference is taken while this factory is only
   * being built.
   */
  private final Provider<OpenHouseSeeAllSessionsActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public OpenHouseSeeAllSessionsModule_ProvideOpenHouseSeeAllSessionsViewModelFactory(
      OpenHouseSeeAllSessionsModule module,
      Provider<OpenHouseSeeAllSessionsActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OpenHouseSeeAllSessionsViewModel get() {
    // Every call queries both providers and delegates, so whether the same view model comes back
    // depends on the module and the factory passed in, not on this class.
    return provideOpenHouseSeeAllSessionsViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  /**
   * Static path for callers that already hold the activity and factory.
   */
  public static OpenHouseSeeAllSessionsViewModel provideOpenHouseSeeAllSessionsViewModel(
      OpenHouseSeeAllSessionsModule module, OpenHouseSeeAllSessionsActivity activity,
      AppViewModelFactory factory) {
    // A null view model from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideOpenHouseSeeAllSessionsViewModel(activity, factory));
  }

  /**
   * Stores its arguments without resolving any of them.
   */
  public static OpenHouseSeeAllSessionsModule_ProvideOpenHouseSeeAllSessionsViewModelFactory create(OpenHouseSeeAllSessionsModule module, Provider<OpenHouseSeeAllSessionsActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new OpenHouseSeeAllSessionsModule_ProvideOpenHouseSeeAllSessionsViewModelFactory(module, activityProvider, factoryProvider);
  }
}
