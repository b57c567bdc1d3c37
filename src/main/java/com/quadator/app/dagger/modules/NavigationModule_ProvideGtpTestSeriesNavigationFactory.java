/*
 * Supplies a GtpTestSeriesNavigationInterface from
 * NavigationModule.provideGtpTestSeriesNavigation. get() forwards to the static helper, so code
 * holding only the module can build the same value without a factory.
 */
package com.quadator.app.dagger.modules;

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
    return provideGtpTestSeriesNavigation(module);
  }

  public static GtpTestSeriesNavigationInterface provideGtpTestSeriesNavigation(
      NavigationModule instance) {
    // Throws a NullPointerException instead of handing out null; no result is stored, so each
    // request reaches the module method again.
    return Preconditions.checkNotNullFromProvides(instance.provideGtpTestSeriesNavigation());
  }

  public static NavigationModule_ProvideGtpTestSeriesNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideGtpTestSeriesNavigationFactory(module);
  }
}
