/*
 * Wraps NetworkResponseConverterModule.getExclusionStrategy as a provider with no inputs; each
 * get() asks the module again, so every call returns a new strategy object with the same skip
 * rule.
 */
package com.quadator.quadator_model.daggermodules;

import com.google.gson.ExclusionStrategy;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkResponseConverterModule_GetExclusionStrategyFactory
    implements Provider<ExclusionStrategy> {
  private final NetworkResponseConverterModule module;

  public NetworkResponseConverterModule_GetExclusionStrategyFactory(
      NetworkResponseConverterModule module) {
    this.module = module;
  }

  @Override
  public ExclusionStrategy get() {
    return proxyGetExclusionStrategy(module);
  }

  public static NetworkResponseConverterModule_GetExclusionStrategyFactory create(
      NetworkResponseConverterModule module) {
    return new NetworkResponseConverterModule_GetExclusionStrategyFactory(module);
  }

  /**
   * checkNotNull throws with the message below if the module returns null.
   */
  public static ExclusionStrategy proxyGetExclusionStrategy(NetworkResponseConverterModule instance) {
    return Preconditions.checkNotNull(
        instance.getExclusionStrategy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
