/*
 * Builds the weekly summary view model by getting the activity and the app view model factory from
 * their providers and passing both to the module. It does this on every get, and a null result is
 * rejected.
 */
package com.quadator.profile.weeklysummery.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.profile.weeklysummery.WeeklySummaryActivity;
import com.quadator.profile.weeklysummery.WeeklySummaryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklySummaryActivityBuilderModule_ProvidesProfileViewModelFactory implements Factory<WeeklySummaryViewModel> {
    private final WeeklySummaryActivityBuilderModule module;
    private final Provider<WeeklySummaryActivity> activityProvider;
    private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

    public WeeklySummaryActivityBuilderModule_ProvidesProfileViewModelFactory(WeeklySummaryActivityBuilderModule module, Provider<WeeklySummaryActivity> activityProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.appViewModelFactoryProvider = appViewModelFactoryProvider;
    }

    @Override
    public WeeklySummaryViewModel get() {
        // Asks both providers for their values on every call and then hands the current activity
        // and factory to the module, so each get uses whatever instances those providers return
        // right then.
        return providesProfileViewModel(module, activityProvider.get(), appViewModelFactoryProvider.get());
    }

    public static WeeklySummaryViewModel providesProfileViewModel(WeeklySummaryActivityBuilderModule instance, WeeklySummaryActivity activity, AppViewModelFactory appViewModelFactory) {
        // Throws if the module returns null, so a missing view model is reported where it is
        // provided, not when the activity first uses it.
        return Preconditions.checkNotNullFromProvides(instance.providesProfileViewModel(activity, appViewModelFactory));
    }

  public static WeeklySummaryActivityBuilderModule_ProvidesProfileViewModelFactory create(WeeklySummaryActivityBuilderModule module, Provider<WeeklySummaryActivity> activityProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    // Only wraps the module and the two providers, so nothing is resolved until get is called.
    return new WeeklySummaryActivityBuilderModule_ProvidesProfileViewModelFactory(module, activityProvider, appViewModelFactoryProvider);
  }
}
