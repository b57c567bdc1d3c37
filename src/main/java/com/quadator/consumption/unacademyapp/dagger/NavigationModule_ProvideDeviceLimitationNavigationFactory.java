/*
 * Supplies the device-limitation navigation interface by calling NavigationModule's
 * provideDeviceLimitationNavigation, which has no parameters, whenever get() is called.
 */
package com.quadator.consumption.unacademyapp.dagger;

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
    // No caching takes place, so each call reaches the module method again.
    return provideDeviceLimitationNavigation(module);
  }

  public static DeviceLimitationInterface provideDeviceLimitationNavigation(
      NavigationModule instance) {
    // A null module result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceLimitationNavigation());
  }

  /**
   * Wraps the given module in a new factory.
   */
  public static NavigationModule_ProvideDeviceLimitationNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideDeviceLimitationNavigationFactory(module);
  }
}
