/*
 * Supplies a WeeklySummaryViewModel by calling the module's method providesProfileViewModel. The
 * factory stores the module along with providers for the WeeklySummaryActivity and the
 * AppViewModelFactory. Each get() resolves both and passes them to the static helper, which calls
 * the module and throws if the result is null. create builds the factory from providers, and the
 * static helper takes objects that are already resolved.
 */
package com.quadator.unacademyhome.profile.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity;
import com.quadator.unacademyhome.profile.viewmodel.WeeklySummaryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklySummaryActivityModule_ProvidesProfileViewModelFactory implements Factory<WeeklySummaryViewModel> {
  private final WeeklySummaryActivityModule module;

  private final Provider<WeeklySummaryActivity> activityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public WeeklySummaryActivityModule_ProvidesProfileViewModelFactory(
      WeeklySummaryActivityModule module, Provider<WeeklySummaryActivity> activityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public WeeklySummaryViewModel get() {
    // Although the method is named providesProfileViewModel, what comes back here is a
    // WeeklySummaryViewModel, the same type that
    // WeeklySummaryActivity_MembersInjector.injectViewModel accepts.
    return providesProfileViewModel(module, activityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static WeeklySummaryActivityModule_ProvidesProfileViewModelFactory create(
      WeeklySummaryActivityModule module, Provider<WeeklySummaryActivity> activityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new WeeklySummaryActivityModule_ProvidesProfileViewModelFactory(module, activityProvider, appViewModelFactoryProvider);
  }

  public static WeeklySummaryViewModel providesProfileViewModel(WeeklySummaryActivityModule instance,
      WeeklySummaryActivity activity, AppViewModelFactory appViewModelFactory) {
    // A null view model from the module triggers a NullPointerException with this message, so the
    // activity is never given a null view model by this path.
    return Preconditions.checkNotNull(instance.providesProfileViewModel(activity, appViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
