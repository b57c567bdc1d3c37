/*
 * Provider that asks retrofitProvider for a Retrofit and passes it to
 * EducatorApiModule.getApiService, returning the UserApi made by Retrofit.create.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.apiInterface.UserApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EducatorApiModule_GetApiServiceFactory implements Provider {
  private final EducatorApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EducatorApiModule_GetApiServiceFactory(EducatorApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // A new UserApi implementation is created on each call. Which Retrofit it is built on depends
    // only on what retrofitProvider returns.
    return proxyGetApiService(module, retrofitProvider.get());
  }

  public static EducatorApiModule_GetApiServiceFactory create(EducatorApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EducatorApiModule_GetApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null result raises NullPointerException with the given message.
   */
  public static UserApi proxyGetApiService(EducatorApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.getApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
