/*
 * Supplies the test-series navigation interface by calling NavigationModule's
 * provideGtpTestSeriesNavigation, which has no parameters, whenever get() is called.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.basestylemodule.navigation.GtpTestSeriesNavigationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideGtpTestSeriesNavigationFactory implements Factory<GtpTestSeriesNavigationInterface> {
  private final NavigationModule module;

  public NavigationModule_ProvideGtpTestSeriesNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public GtpTestSeriesNavigationInterface get() {
    // Nothing is cached, so each call reaches the module method again.
    return provideGtpTestSeriesNavigation(module);
  }

  public static GtpTestSeriesNavigationInterface provideGtpTestSeriesNavigation(
      NavigationModule instance) {
    // A null module result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGtpTestSeriesNavigation());
  }

  /**
   * Wraps the given module in a new factory.
   */
  public static NavigationModule_ProvideGtpTestSeriesNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideGtpTestSeriesNavigationFactory(module);
  }
}
