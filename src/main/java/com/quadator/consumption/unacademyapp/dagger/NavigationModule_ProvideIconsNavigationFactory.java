/*
 * Supplies the icons navigation object by delegating to NavigationModule and rejecting a null
 * result.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.basestylemodule.navigation.IconsNavigationInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideIconsNavigationFactory implements Provider {
  private final NavigationModule module;

  public NavigationModule_ProvideIconsNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public IconsNavigationInterface get() {
    return provideIconsNavigation(module);
  }

  public static IconsNavigationInterface provideIconsNavigation(NavigationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideIconsNavigation());
  }
}
