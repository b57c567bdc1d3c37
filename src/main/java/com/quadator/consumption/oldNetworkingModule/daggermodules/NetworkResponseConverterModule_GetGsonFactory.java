/*
 * Supplies a Gson instance that the module configures with an ExclusionStrategy. That input has
 * the same type the getExclusionStrategy factory provides, and this factory's output has the type
 * the converter-with-exclusion factory consumes. Each get() resolves the strategy provider, passes
 * the value to the static getGson, and rejects a null result.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkResponseConverterModule_GetGsonFactory implements Factory<Gson> {
  private final NetworkResponseConverterModule module;

  private final Provider<ExclusionStrategy> exclusionStrategyProvider;

  public NetworkResponseConverterModule_GetGsonFactory(NetworkResponseConverterModule module,
      Provider<ExclusionStrategy> exclusionStrategyProvider) {
    this.module = module;
    this.exclusionStrategyProvider = exclusionStrategyProvider;
  }

  @Override
  public Gson get() {
    // The strategy provider is called on every get(), so each Gson built here receives whatever
    // strategy that provider returns at that moment.
    return getGson(module, exclusionStrategyProvider.get());
  }

  public static NetworkResponseConverterModule_GetGsonFactory create(
      NetworkResponseConverterModule module,
      Provider<ExclusionStrategy> exclusionStrategyProvider) {
    return new NetworkResponseConverterModule_GetGsonFactory(module, exclusionStrategyProvider);
  }

  public static Gson getGson(NetworkResponseConverterModule instance,
      ExclusionStrategy exclusionStrategy) {
    return Preconditions.checkNotNull(instance.getGson(exclusionStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
