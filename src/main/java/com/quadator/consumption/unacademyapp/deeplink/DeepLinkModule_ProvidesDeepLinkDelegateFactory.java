/*
 * Supplies the deep-link delegate to Dagger by calling providesDeepLinkDelegate on the held module
 * on every get; checkNotNullFromProvides turns a null result into an exception instead of letting
 * null be injected.
 */
package com.quadator.consumption.unacademyapp.deeplink;

import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvidesDeepLinkDelegateFactory implements Provider {
  private final DeepLinkModule module;

  public DeepLinkModule_ProvidesDeepLinkDelegateFactory(DeepLinkModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkDelegateInterface get() {
    return providesDeepLinkDelegate(module);
  }

  public static DeeplinkDelegateInterface providesDeepLinkDelegate(DeepLinkModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesDeepLinkDelegate());
  }
}
