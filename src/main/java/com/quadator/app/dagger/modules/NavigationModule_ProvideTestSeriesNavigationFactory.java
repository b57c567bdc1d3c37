package com.quadator.app.dagger.modules;

import com.quadator.consumption.basestylemodule.navigation.TestSeriesNavigationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TestSeriesNavigationInterface from a no-argument module method that runs again on every
 * get().
 */
public final class NavigationModule_ProvideTestSeriesNavigationFactory implements Factory<TestSeriesNavigationInterface> {
  private final NavigationModule module;

  public NavigationModule_ProvideTestSeriesNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public TestSeriesNavigationInterface get() {
    return provideTestSeriesNavigation(module);
  }

  /**
   * A null return throws NullPointerException instead of being injected.
   */
  public static TestSeriesNavigationInterface provideTestSeriesNavigation(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTestSeriesNavigation());
  }

  public static NavigationModule_ProvideTestSeriesNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideTestSeriesNavigationFactory(module);
  }
}
