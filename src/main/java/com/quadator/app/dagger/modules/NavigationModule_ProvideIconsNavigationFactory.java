/*
 * Supplies an IconsNavigationInterface by calling NavigationModule.provideIconsNavigation, with
 * get() delegating to the static helper that takes only the module.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.basestylemodule.navigation.IconsNavigationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideIconsNavigationFactory implements Factory<IconsNavigationInterface> {
  private final NavigationModule module;

  public NavigationModule_ProvideIconsNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public IconsNavigationInterface get() {
    return provideIconsNavigation(module);
  }

  public static IconsNavigationInterface provideIconsNavigation(NavigationModule instance) {
    // A null from the module becomes a NullPointerException; the factory keeps no result, so every
    // request calls the module anew.
    return Preconditions.checkNotNullFromProvides(instance.provideIconsNavigation());
  }

  public static NavigationModule_ProvideIconsNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideIconsNavigationFactory(module);
  }
}
