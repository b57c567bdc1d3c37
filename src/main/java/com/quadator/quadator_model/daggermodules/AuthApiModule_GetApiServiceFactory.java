/*
 * Provider that chains a Retrofit provider into AuthApiModule.getApiService. Every get call first
 * asks the Retrofit provider for an instance and then builds an AuthApi from it.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.apiInterface.AuthApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthApiModule_GetApiServiceFactory implements Provider {
  private final AuthApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthApiModule_GetApiServiceFactory(AuthApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // This class keeps no instance between calls. Whether the same Retrofit is reused depends only
    // on what the injected provider returns.
    return proxyGetApiService(module, retrofitProvider.get());
  }

  public static AuthApiModule_GetApiServiceFactory create(AuthApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthApiModule_GetApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null result from the module raises NullPointerException with the given message.
   */
  public static AuthApi proxyGetApiService(AuthApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.getApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
