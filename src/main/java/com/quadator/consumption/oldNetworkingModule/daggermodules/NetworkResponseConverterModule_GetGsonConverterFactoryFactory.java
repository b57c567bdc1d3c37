/*
 * Exposes the module's plain GsonConverterFactory through Dagger's Factory interface. It has no
 * dependencies other than the module. get() delegates to the static getGsonConverterFactory, which
 * calls the module and refuses a null result.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkResponseConverterModule_GetGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetworkResponseConverterModule module;

  public NetworkResponseConverterModule_GetGsonConverterFactoryFactory(
      NetworkResponseConverterModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return getGsonConverterFactory(module);
  }

  public static NetworkResponseConverterModule_GetGsonConverterFactoryFactory create(
      NetworkResponseConverterModule module) {
    return new NetworkResponseConverterModule_GetGsonConverterFactoryFactory(module);
  }

  public static GsonConverterFactory getGsonConverterFactory(
      NetworkResponseConverterModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with the given
    // message instead of handing null on to a consumer.
    return Preconditions.checkNotNull(instance.getGsonConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
