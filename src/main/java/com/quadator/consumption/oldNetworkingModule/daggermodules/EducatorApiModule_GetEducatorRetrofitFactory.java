/*
 * Provides a Retrofit by taking a builder from the injected provider and passing it to
 * EducatorApiModule.getEducatorRetrofit, which calls build() on it. get() and the static
 * getEducatorRetrofit share that call and the null check on its result.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EducatorApiModule_GetEducatorRetrofitFactory implements Factory<Retrofit> {
  private final EducatorApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public EducatorApiModule_GetEducatorRetrofitFactory(EducatorApiModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    // A builder is requested and built on every call, so each get() yields a separate Retrofit
    // unless the builder provider or a caller caches it.
    return getEducatorRetrofit(module, builderProvider.get());
  }

  public static EducatorApiModule_GetEducatorRetrofitFactory create(EducatorApiModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new EducatorApiModule_GetEducatorRetrofitFactory(module, builderProvider);
  }

  public static Retrofit getEducatorRetrofit(EducatorApiModule instance,
      Retrofit.Builder builder) {
    // IllegalStateException from build() propagates out of here unchanged; a null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getEducatorRetrofit(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
