/*
 * Wraps NetworkResponseConverterModule.getGsonConverterFactory as a provider with no inputs; each
 * get() has the module build a new Gson, with the Course and CourseItem deserializers, and a
 * converter factory around it.
 */
package com.quadator.quadator_model.daggermodules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkResponseConverterModule_GetGsonConverterFactoryFactory
    implements Provider<GsonConverterFactory> {
  private final NetworkResponseConverterModule module;

  public NetworkResponseConverterModule_GetGsonConverterFactoryFactory(
      NetworkResponseConverterModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return proxyGetGsonConverterFactory(module);
  }

  public static NetworkResponseConverterModule_GetGsonConverterFactoryFactory create(
      NetworkResponseConverterModule module) {
    return new NetworkResponseConverterModule_GetGsonConverterFactoryFactory(module);
  }

  /**
   * Serves the unqualified GsonConverterFactory; a null result makes checkNotNull throw with the
   * message below.
   */
  public static GsonConverterFactory proxyGetGsonConverterFactory(
      NetworkResponseConverterModule instance) {
    return Preconditions.checkNotNull(
        instance.getGsonConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
