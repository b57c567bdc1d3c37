/*
 * Provider that builds a Retrofit by handing the builder from builderProvider to
 * EducatorApiModule.getEducatorRetrofit.
 */
package com.quadator.quadator_model.daggermodules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EducatorApiModule_GetEducatorRetrofitFactory implements Provider {
  private final EducatorApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public EducatorApiModule_GetEducatorRetrofitFactory(EducatorApiModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    // Each call fetches a builder and calls build on it, so repeated get calls return separate
    // Retrofit objects unless something upstream caches them.
    return proxyGetEducatorRetrofit(module, builderProvider.get());
  }

  public static EducatorApiModule_GetEducatorRetrofitFactory create(EducatorApiModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new EducatorApiModule_GetEducatorRetrofitFactory(module, builderProvider);
  }

  /**
   * Can also be called directly with an existing builder. It throws NullPointerException with the
   * given message if the result is null.
   */
  public static Retrofit proxyGetEducatorRetrofit(EducatorApiModule instance,
      Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.getEducatorRetrofit(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
