/*
 * Exposes NavigationModule's React Native navigation object as an injectable Provider, delegating
 * each get() to the module.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.basestylemodule.navigation.ReactNativeNavigationInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideReactNativeNavigationFactory implements Provider {
  private final NavigationModule module;

  public NavigationModule_ProvideReactNativeNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public ReactNativeNavigationInterface get() {
    return provideReactNativeNavigation(module);
  }

  /**
   * Callable without a factory instance, and a null from the module throws a NullPointerException
   * instead of being returned.
   */
  public static ReactNativeNavigationInterface provideReactNativeNavigation(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReactNativeNavigation());
  }
}
