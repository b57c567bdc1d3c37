/*
 * Provider that builds a Retrofit by passing the builder from builderProvider to
 * AuthApiModule.getRetrofit on each get call.
 */
package com.quadator.quadator_model.daggermodules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthApiModule_GetRetrofitFactory implements Provider {
  private final AuthApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public AuthApiModule_GetRetrofitFactory(AuthApiModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    // Each call fetches a builder anew and calls build on it. Repeated get calls therefore return
    // separate Retrofit objects unless something that wraps this provider caches the result.
    return proxyGetRetrofit(module, builderProvider.get());
  }

  public static AuthApiModule_GetRetrofitFactory create(AuthApiModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new AuthApiModule_GetRetrofitFactory(module, builderProvider);
  }

  /**
   * Can also be called directly with a ready builder. Preconditions.checkNotNull throws
   * NullPointerException with this message if the result is null.
   */
  public static Retrofit proxyGetRetrofit(AuthApiModule instance, Retrofit.Builder builder) {
    return Preconditions.checkNotNull(instance.getRetrofit(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
