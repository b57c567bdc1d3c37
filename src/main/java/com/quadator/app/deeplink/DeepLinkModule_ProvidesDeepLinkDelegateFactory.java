/*
 * Dagger factory that yields a DeeplinkDelegateInterface by calling providesDeepLinkDelegate on
 * the DeepLinkModule captured at construction.
 */
package com.quadator.app.deeplink;

import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "SpellCheckingInspection",
    "FieldCanBeLocal"
})
public final class DeepLinkModule_ProvidesDeepLinkDelegateFactory implements Factory<DeeplinkDelegateInterface> {
  private final DeepLinkModule module;

  public DeepLinkModule_ProvidesDeepLinkDelegateFactory(DeepLinkModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkDelegateInterface get() {
    // The module method runs on every get() with no caching here, so whether callers share one
    // delegate depends on the module or on a scoping wrapper.
    return providesDeepLinkDelegate(module);
  }

  public static DeeplinkDelegateInterface providesDeepLinkDelegate(DeepLinkModule instance) {
    // Dagger throws a NullPointerException if the module returns null, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeepLinkDelegate());
  }

  public static DeepLinkModule_ProvidesDeepLinkDelegateFactory create(DeepLinkModule module) {
    return new DeepLinkModule_ProvidesDeepLinkDelegateFactory(module);
  }
}
