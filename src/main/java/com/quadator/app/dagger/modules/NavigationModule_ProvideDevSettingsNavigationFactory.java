/*
 * Supplies a DevSettingsNavigation by calling NavigationModule.provideDevSettingsNavigation, with
 * get() delegating to the static helper that needs only the module instance.
 */
package com.quadator.app.dagger.modules;

import com.quadator.app.legacy.api.DevSettingsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideDevSettingsNavigationFactory implements Factory<DevSettingsNavigation> {
  private final NavigationModule module;

  public NavigationModule_ProvideDevSettingsNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public DevSettingsNavigation get() {
    return provideDevSettingsNavigation(module);
  }

  public static DevSettingsNavigation provideDevSettingsNavigation(NavigationModule instance) {
    // Throws a NullPointerException if the module returns null; the factory keeps no copy, so each
    // get() calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideDevSettingsNavigation());
  }

  public static NavigationModule_ProvideDevSettingsNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideDevSettingsNavigationFactory(module);
  }
}
