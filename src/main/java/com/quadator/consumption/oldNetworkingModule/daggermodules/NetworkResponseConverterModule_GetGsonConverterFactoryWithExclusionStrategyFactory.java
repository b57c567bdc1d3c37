/*
 * Supplies a GsonConverterFactory that the module builds from a Gson instance. This is unlike the
 * plain converter factory, which takes no input. The Gson value comes from a Provider<Gson>, the
 * same type the getGson factory produces. Each get() resolves that provider and passes the Gson to
 * the static method, which calls the module and null-checks the result.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkResponseConverterModule_GetGsonConverterFactoryWithExclusionStrategyFactory implements Factory<GsonConverterFactory> {
  private final NetworkResponseConverterModule module;

  /**
   * Resolved once per get() call, so a new Gson may be requested each time unless the supplier of
   * this provider reuses one.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkResponseConverterModule_GetGsonConverterFactoryWithExclusionStrategyFactory(
      NetworkResponseConverterModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return getGsonConverterFactoryWithExclusionStrategy(module, gsonProvider.get());
  }

  public static NetworkResponseConverterModule_GetGsonConverterFactoryWithExclusionStrategyFactory create(
      NetworkResponseConverterModule module, Provider<Gson> gsonProvider) {
    return new NetworkResponseConverterModule_GetGsonConverterFactoryWithExclusionStrategyFactory(module, gsonProvider);
  }

  public static GsonConverterFactory getGsonConverterFactoryWithExclusionStrategy(
      NetworkResponseConverterModule instance, Gson gson) {
    // checkNotNull turns a null result from the module into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.getGsonConverterFactoryWithExclusionStrategy(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
