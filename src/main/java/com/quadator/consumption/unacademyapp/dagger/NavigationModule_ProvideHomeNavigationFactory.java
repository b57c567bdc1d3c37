/*
 * Supplies the home navigation interface by calling NavigationModule's provideHomeNavigation,
 * which takes no arguments, on every get().
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideHomeNavigationFactory implements Factory<HomeNavigationInterface> {
  private final NavigationModule module;

  public NavigationModule_ProvideHomeNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public HomeNavigationInterface get() {
    // No instance is kept, so each call reaches the module again.
    return provideHomeNavigation(module);
  }

  public static HomeNavigationInterface provideHomeNavigation(NavigationModule instance) {
    // A null module result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeNavigation());
  }

  /**
   * Wraps the given module in a new factory.
   */
  public static NavigationModule_ProvideHomeNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideHomeNavigationFactory(module);
  }
}
