/*
 * Dagger provider for PlayListNavigationInterface that asks PreSubscriptionApiBuilderModule on
 * every get and throws NullPointerException if the module returns null. It implements the raw
 * Provider type, which is why unchecked and rawtypes warnings are suppressed.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.api.interfaces.PlayListNavigationInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreSubscriptionApiBuilderModule_ProvidePlayListNavigationFactory implements Provider {
  private final PreSubscriptionApiBuilderModule module;

  public PreSubscriptionApiBuilderModule_ProvidePlayListNavigationFactory(
      PreSubscriptionApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public PlayListNavigationInterface get() {
    return providePlayListNavigation(module);
  }

  public static PlayListNavigationInterface providePlayListNavigation(
      PreSubscriptionApiBuilderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayListNavigation());
  }
}
