/*
 * Dagger factory that yields a DeeplinkNavigation by calling providesDeeplinkNavigation on the
 * DeepLinkModule captured at construction.
 */
package com.quadator.app.deeplink;

import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "SpellCheckingInspection",
    "FieldCanBeLocal"
})
public final class DeepLinkModule_ProvidesDeeplinkNavigationFactory implements Factory<DeeplinkNavigation> {
  private final DeepLinkModule module;

  public DeepLinkModule_ProvidesDeeplinkNavigationFactory(DeepLinkModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkNavigation get() {
    // get() goes through the static method, so code holding only a module can take the same path
    // without creating a factory.
    return providesDeeplinkNavigation(module);
  }

  public static DeeplinkNavigation providesDeeplinkNavigation(DeepLinkModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDeeplinkNavigation());
  }

  public static DeepLinkModule_ProvidesDeeplinkNavigationFactory create(DeepLinkModule module) {
    return new DeepLinkModule_ProvidesDeeplinkNavigationFactory(module);
  }
}
