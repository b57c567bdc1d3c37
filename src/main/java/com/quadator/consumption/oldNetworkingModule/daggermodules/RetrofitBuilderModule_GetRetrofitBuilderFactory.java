/*
 * Produces the unnamed Retrofit.Builder: get() wraps the OkHttpClient provider in a Lazy and
 * resolves the build utilities, constants and scalars converter.
 * RetrofitBuilderModule.getRetrofitBuilder then adds an RxJava2 call adapter, the scalars
 * converter, a base URL chosen by useProductionServer(), the client and a Moshi converter. The
 * builder is returned unbuilt, so callers still call build() and may add more settings.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.interfaces.BuildUtilsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;

import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitBuilderModule_GetRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final RetrofitBuilderModule module;

  /**
   * Wrapped with DoubleCheck.lazy in get(), so no client is built until the module calls get() on
   * the Lazy; the module does that at once while assembling the builder.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildUtilsInterface> mBuildUtilsProvider;

  private final Provider<ConstantsInterface> constantsProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public RetrofitBuilderModule_GetRetrofitBuilderFactory(RetrofitBuilderModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildUtilsInterface> mBuildUtilsProvider,
      Provider<ConstantsInterface> constantsProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mBuildUtilsProvider = mBuildUtilsProvider;
    this.constantsProvider = constantsProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return getRetrofitBuilder(module, DoubleCheck.lazy(okHttpClientProvider), mBuildUtilsProvider.get(), constantsProvider.get(), scalarsConverterFactoryProvider.get());
  }

  public static Retrofit.Builder getRetrofitBuilder(RetrofitBuilderModule instance,
      Lazy<OkHttpClient> okHttpClient, BuildUtilsInterface mBuildUtils, ConstantsInterface constants,
      ScalarsConverterFactory converter) {
    // Converter order matters: Retrofit asks converter factories in the order they were added, so
    // the scalars converter takes String and primitive bodies before Moshi sees them. A null
    // builder from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitBuilder(okHttpClient, mBuildUtils, constants, converter));
  }

  public static RetrofitBuilderModule_GetRetrofitBuilderFactory create(RetrofitBuilderModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<BuildUtilsInterface> mBuildUtilsProvider, Provider<ConstantsInterface> constantsProvider, Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new RetrofitBuilderModule_GetRetrofitBuilderFactory(module, okHttpClientProvider, mBuildUtilsProvider, constantsProvider, scalarsConverterFactoryProvider);
  }
}
