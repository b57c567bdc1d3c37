/*
 * Wraps NetworkResponseConverterModule.getGsonConverterFactoryWithExclusionStrategy as a provider:
 * get() takes a Gson from gsonProvider and has the module wrap it in a converter factory. Whatever
 * Gson gsonProvider yields decides the exclusion and deserializer rules of the resulting
 * converter.
 */
package com.quadator.quadator_model.daggermodules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkResponseConverterModule_GetGsonConverterFactoryWithExclusionStrategyFactory
    implements Provider<GsonConverterFactory> {
  private final NetworkResponseConverterModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkResponseConverterModule_GetGsonConverterFactoryWithExclusionStrategyFactory(
      NetworkResponseConverterModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // A new converter factory is built per call, around the Gson the provider returns at that
    // moment.
    return proxyGetGsonConverterFactoryWithExclusionStrategy(module, gsonProvider.get());
  }

  public static NetworkResponseConverterModule_GetGsonConverterFactoryWithExclusionStrategyFactory create(
      NetworkResponseConverterModule module, Provider<Gson> gsonProvider) {
    return new NetworkResponseConverterModule_GetGsonConverterFactoryWithExclusionStrategyFactory(
        module, gsonProvider);
  }

  /**
   * checkNotNull throws with the message below on a null result.
   */
  public static GsonConverterFactory proxyGetGsonConverterFactoryWithExclusionStrategy(
      NetworkResponseConverterModule instance, Gson gson) {
    return Preconditions.checkNotNull(
        instance.getGsonConverterFactoryWithExclusionStrategy(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
