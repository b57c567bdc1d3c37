/*
 * Provides a HomeNavigationInterface by forwarding each get() to
 * NavigationModule.provideHomeNavigation through the static helper, which needs only the module.
 */
package com.quadator.app.dagger.modules;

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
    return provideHomeNavigation(module);
  }

  public static HomeNavigationInterface provideHomeNavigation(NavigationModule instance) {
    // Rejects a null module result with a NullPointerException; nothing is cached, so every get()
    // runs the module method again.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeNavigation());
  }

  public static NavigationModule_ProvideHomeNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideHomeNavigationFactory(module);
  }
}
