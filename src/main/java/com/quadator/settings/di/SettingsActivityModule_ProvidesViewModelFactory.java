/*
 * Supplies the settings screen's view model by taking the activity and the shared view-model
 * factory from their providers on each get call and passing both to the module's
 * providesViewModel. The static providesViewModel lets callers run the same step with instances
 * they already hold. create is a static shortcut to the constructor.
 */
package com.quadator.settings.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.settings.SettingsActivity;
import com.quadator.settings.SettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsActivityModule_ProvidesViewModelFactory implements Factory<SettingsViewModel> {
  /**
   * The module instance whose providesViewModel method does the actual construction.
   */
  private final SettingsActivityModule module;

  private final Provider<SettingsActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SettingsActivityModule_ProvidesViewModelFactory(SettingsActivityModule module,
      Provider<SettingsActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both providers are asked on every call, activity first, so this factory keeps no activity,
    // factory or view model between calls.
    return providesViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static SettingsViewModel providesViewModel(SettingsActivityModule instance,
      SettingsActivity activity, AppViewModelFactory factory) {
    // A null from the module raises NullPointerException here, so callers never receive a null
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(activity, factory));
  }

  public static SettingsActivityModule_ProvidesViewModelFactory create(SettingsActivityModule module, Provider<SettingsActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SettingsActivityModule_ProvidesViewModelFactory(module, activityProvider, factoryProvider);
  }
}
