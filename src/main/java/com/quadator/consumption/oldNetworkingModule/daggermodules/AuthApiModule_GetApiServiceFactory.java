/*
 * Dagger factory for AuthApiModule.getApiService. Its get takes a Retrofit from the provider and
 * passes it to the module method, and the static helper rejects a null result.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import dagger.internal.Factory;
import com.quadator.consumption.oldNetworkingModule.apiInterface.AuthApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthApiModule_GetApiServiceFactory implements Factory<AuthApi> {
  private final AuthApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthApiModule_GetApiServiceFactory(AuthApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return getApiService(module, retrofitProvider.get());
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * never reaches an injection site.
   */
  public static AuthApi getApiService(AuthApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getApiService(retrofit));
  }


  /**
   * Used when the graph is wired; it only stores the module and the provider.
   */
  public static AuthApiModule_GetApiServiceFactory create(AuthApiModule module,
      Provider<Retrofit> retrofitProvider) {

    return new AuthApiModule_GetApiServiceFactory(module, retrofitProvider);

  }
}
