/*
 * Wraps NavigationModule's LmNavigationInterface method as an injectable Provider, and get() and
 * the static method both end in the same module call.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.basestylemodule.navigation.LmNavigationInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideLmNavigationFactory implements Provider {
  private final NavigationModule module;

  public NavigationModule_ProvideLmNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public LmNavigationInterface get() {
    return provideLmNavigation(module);
  }

  public static LmNavigationInterface provideLmNavigation(NavigationModule instance) {
    // A null from the module fails here with a NullPointerException instead of being handed to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideLmNavigation());
  }
}
