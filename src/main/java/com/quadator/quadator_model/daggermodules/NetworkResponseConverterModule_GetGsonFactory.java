/*
 * Wraps NetworkResponseConverterModule.getGson as a provider: get() takes an ExclusionStrategy
 * from its provider and passes it to the module. The module builds a new Gson with that strategy,
 * the shared date pattern and the Item and PostItemValue deserializers. Nothing is kept, so each
 * get() yields a separate Gson.
 */
package com.quadator.quadator_model.daggermodules;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkResponseConverterModule_GetGsonFactory implements Factory<Gson> {
  private final NetworkResponseConverterModule module;

  private final Provider<ExclusionStrategy> exclusionStrategyProvider;

  public NetworkResponseConverterModule_GetGsonFactory(
      NetworkResponseConverterModule module,
      Provider<ExclusionStrategy> exclusionStrategyProvider) {
    this.module = module;
    this.exclusionStrategyProvider = exclusionStrategyProvider;
  }

  @Override
  public Gson get() {
    return proxyGetGson(module, exclusionStrategyProvider.get());
  }

  public static NetworkResponseConverterModule_GetGsonFactory create(
      NetworkResponseConverterModule module,
      Provider<ExclusionStrategy> exclusionStrategyProvider) {
    return new NetworkResponseConverterModule_GetGsonFactory(module, exclusionStrategyProvider);
  }

  /**
   * A null Gson from the module makes checkNotNull throw with this message.
   */
  public static Gson proxyGetGson(
      NetworkResponseConverterModule instance, ExclusionStrategy exclusionStrategy) {
    return Preconditions.checkNotNull(
        instance.getGson(exclusionStrategy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
