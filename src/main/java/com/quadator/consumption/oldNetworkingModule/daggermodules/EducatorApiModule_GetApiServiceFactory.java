/*
 * Supplies UserApi by taking a Retrofit from the injected provider and passing it to
 * EducatorApiModule.getApiService, which creates the service interface from it. The qualifier
 * chosen for the Retrofit is decided by whoever constructs this factory, since the provider here
 * is an unqualified Provider<Retrofit>.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.apiInterface.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EducatorApiModule_GetApiServiceFactory implements Factory<UserApi> {
  private final EducatorApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EducatorApiModule_GetApiServiceFactory(EducatorApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Pulls a Retrofit on each call and has the module create a UserApi from it each time; nothing
    // is reused between calls here.
    return getApiService(module, retrofitProvider.get());
  }

  public static EducatorApiModule_GetApiServiceFactory create(EducatorApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EducatorApiModule_GetApiServiceFactory(module, retrofitProvider);
  }

  public static UserApi getApiService(EducatorApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
