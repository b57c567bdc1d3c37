/*
 * Dagger provider for the service. Its get takes a Retrofit from the provider and hands it to
 * LearnerApiModule.getApiService, and the static helper rejects a null result.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.apiInterface.ApiServiceInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements raw Provider, yet get narrows its return type to ApiServiceInterface, so direct
 * callers receive the typed value.
 */
public final class LearnerApiModule_GetApiServiceFactory implements Provider {
  private final LearnerApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LearnerApiModule_GetApiServiceFactory(LearnerApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServiceInterface get() {
    return getApiService(module, retrofitProvider.get());
  }

  public static ApiServiceInterface getApiService(LearnerApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getApiService(retrofit));
  }
}
