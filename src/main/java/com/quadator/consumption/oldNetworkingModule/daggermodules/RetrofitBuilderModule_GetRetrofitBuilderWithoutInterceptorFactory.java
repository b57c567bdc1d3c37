/*
 * Produces the Retrofit.Builder named without_interceptor. It mirrors the unnamed builder binding,
 * except that the module method asks for the OkHttpClient named without_interceptor, so requests
 * made through it carry headers but skip the OAuth and custom logging interceptors and use
 * 60-second timeouts. The base URL choice via useProductionServer() and the converter setup match
 * the other builder: scalars first, then Moshi with KotlinJsonAdapterFactory,
 * StateInfoArrayListMoshiAdapter, CountryInfoArrayListMoshiAdapter and JSONObjectAdapter.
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

public final class RetrofitBuilderModule_GetRetrofitBuilderWithoutInterceptorFactory implements Factory<Retrofit.Builder> {
  private final RetrofitBuilderModule module;

  /**
   * Must deliver the client named without_interceptor, since the module parameter carries that
   * qualifier; the component chooses which provider is passed in here.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildUtilsInterface> mBuildUtilsProvider;

  private final Provider<ConstantsInterface> constantsProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public RetrofitBuilderModule_GetRetrofitBuilderWithoutInterceptorFactory(
      RetrofitBuilderModule module, Provider<OkHttpClient> okHttpClientProvider,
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
    // DoubleCheck.lazy defers the client until the module calls okHttpClient.get(), which runs
    // right away during builder assembly, so a client is still obtained on each get() call.
    return getRetrofitBuilderWithoutInterceptor(module, DoubleCheck.lazy(okHttpClientProvider), mBuildUtilsProvider.get(), constantsProvider.get(), scalarsConverterFactoryProvider.get());
  }

  public static Retrofit.Builder getRetrofitBuilderWithoutInterceptor(RetrofitBuilderModule instance,
      Lazy<OkHttpClient> okHttpClient, BuildUtilsInterface mBuildUtils, ConstantsInterface constants,
      ScalarsConverterFactory converter) {
    // Throws on a null builder from the module.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitBuilderWithoutInterceptor(okHttpClient, mBuildUtils, constants, converter));
  }

  public static RetrofitBuilderModule_GetRetrofitBuilderWithoutInterceptorFactory create(RetrofitBuilderModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<BuildUtilsInterface> mBuildUtilsProvider, Provider<ConstantsInterface> constantsProvider, Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new RetrofitBuilderModule_GetRetrofitBuilderWithoutInterceptorFactory(module, okHttpClientProvider, mBuildUtilsProvider, constantsProvider, scalarsConverterFactoryProvider);
  }
}
