/*
 * Dagger factory for AuthApiModule.getRetrofit. It fetches a builder from its provider, lets the
 * module build from it and rejects a null result.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthApiModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final AuthApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public AuthApiModule_GetRetrofitFactory(AuthApiModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is fetched on every get, and the module builds from it each time, so every call
    // yields a new Retrofit.
    return getRetrofit(module, builderProvider.get());
  }

  /**
   * Static, so callers that already hold a builder can skip the provider.
   */
  public static Retrofit getRetrofit(AuthApiModule instance, Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.getRetrofit(builder));
  }


  public static AuthApiModule_GetRetrofitFactory create(AuthApiModule module,
      Provider<Retrofit.Builder> builderProvider) {

    return new AuthApiModule_GetRetrofitFactory(module, builderProvider);

  }
}
