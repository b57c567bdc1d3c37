/*
 * Provides a DeviceLimitationInterface by calling
 * NavigationModule.provideDeviceLimitationNavigation; get() and outside callers both go through
 * the static helper, which takes only the module.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.basestylemodule.navigation.DeviceLimitationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideDeviceLimitationNavigationFactory implements Factory<DeviceLimitationInterface> {
  private final NavigationModule module;

  public NavigationModule_ProvideDeviceLimitationNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public DeviceLimitationInterface get() {
    return provideDeviceLimitationNavigation(module);
  }

  public static DeviceLimitationInterface provideDeviceLimitationNavigation(NavigationModule instance) {
    // A null module result becomes a NullPointerException rather than being returned; the factory
    // caches nothing, so every get() repeats the module call.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceLimitationNavigation());
  }

  public static NavigationModule_ProvideDeviceLimitationNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideDeviceLimitationNavigationFactory(module);
  }
}
