/*
 * Turns NavigationModule's test series navigation method into a Provider, and since this factory
 * caches nothing, each get() invokes the module method again.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.basestylemodule.navigation.TestSeriesNavigationInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideTestSeriesNavigationFactory implements Provider {
  private final NavigationModule module;

  public NavigationModule_ProvideTestSeriesNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public TestSeriesNavigationInterface get() {
    return provideTestSeriesNavigation(module);
  }

  public static TestSeriesNavigationInterface provideTestSeriesNavigation(NavigationModule instance) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws a
    // NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideTestSeriesNavigation());
  }
}
