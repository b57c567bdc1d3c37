/*
 * Provides an LmNavigationInterface by forwarding each get() to
 * NavigationModule.provideLmNavigation through the static helper, which needs only the module.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.basestylemodule.navigation.LmNavigationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideLmNavigationFactory implements Factory<LmNavigationInterface> {
  private final NavigationModule module;

  public NavigationModule_ProvideLmNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public LmNavigationInterface get() {
    return provideLmNavigation(module);
  }

  public static LmNavigationInterface provideLmNavigation(NavigationModule instance) {
    // Throws a NullPointerException if the module returns null; nothing is held between calls, so
    // the module runs on every get().
    return Preconditions.checkNotNullFromProvides(instance.provideLmNavigation());
  }

  public static NavigationModule_ProvideLmNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideLmNavigationFactory(module);
  }
}
