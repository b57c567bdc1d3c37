/*
 * Wraps LearnerApiModule.getApiService as a provider: each get() first asks the Retrofit provider
 * for an instance, then has the module build a new service proxy from it. No value is kept between
 * calls.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.apiInterface.ApiServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LearnerApiModule_GetApiServiceFactory implements Factory<ApiServiceInterface> {
  private final LearnerApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LearnerApiModule_GetApiServiceFactory(
      LearnerApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServiceInterface get() {
    return proxyGetApiService(module, retrofitProvider.get());
  }

  public static LearnerApiModule_GetApiServiceFactory create(
      LearnerApiModule module, Provider<Retrofit> retrofitProvider) {
    return new LearnerApiModule_GetApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from getApiService makes checkNotNull throw with the message below, instead of handing
   * null to the caller.
   */
  public static ApiServiceInterface proxyGetApiService(LearnerApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.getApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
