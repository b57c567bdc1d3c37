/*
 * Builds the app update helper by taking the app and global shared preferences and the navigation
 * interface from their providers and passing them to the module's provide method. Each get() call
 * repeats the lookups and the module call, and the static provide method offers the same call for
 * values already in hand.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.basestylemodule.applicationHelpers.AppUpdateHelperInterface;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateHelperModule_ProvideFactory implements Factory<AppUpdateHelperInterface> {
  private final AppUpdateHelperModule module;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  /**
   * Stores the module and the three providers; nothing is resolved until get().
   */
  public AppUpdateHelperModule_ProvideFactory(AppUpdateHelperModule module,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<GlobalSharedPreference> globalSharedPreferenceProvider,
      Provider<NavigationInterface> navigationInterfaceProvider) {
    this.module = module;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
  }

  @Override
  public AppUpdateHelperInterface get() {
    // Providers are read in the order appSharedPreference, globalSharedPreference,
    // navigationInterface, which matches the module method's parameters.
    return provide(module, appSharedPreferenceProvider.get(), globalSharedPreferenceProvider.get(), navigationInterfaceProvider.get());
  }

  public static AppUpdateHelperInterface provide(AppUpdateHelperModule instance,
      AppSharedPreference appSharedPreference, GlobalSharedPreference globalSharedPreference,
      NavigationInterface navigationInterface) {
    // A null from the module raises a NullPointerException here instead of reaching the injected
    // class.
    return Preconditions.checkNotNullFromProvides(instance.provide(appSharedPreference, globalSharedPreference, navigationInterface));
  }

  /**
   * Static form of the constructor.
   */
  public static AppUpdateHelperModule_ProvideFactory create(AppUpdateHelperModule module, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<GlobalSharedPreference> globalSharedPreferenceProvider, Provider<NavigationInterface> navigationInterfaceProvider) {
    return new AppUpdateHelperModule_ProvideFactory(module, appSharedPreferenceProvider, globalSharedPreferenceProvider, navigationInterfaceProvider);
  }
}
