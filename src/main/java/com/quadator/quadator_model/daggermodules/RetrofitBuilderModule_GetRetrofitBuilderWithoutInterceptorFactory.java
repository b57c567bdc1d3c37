/*
 * Supplies a Retrofit.Builder to Dagger by delegating to
 * RetrofitBuilderModule.getRetrofitBuilderWithoutInterceptor. It holds the module and five
 * providers. Each get() call pulls fresh values from those providers and passes them through the
 * static proxy method. The proxy turns a null builder from the module into a NullPointerException.
 * The static create method only calls the constructor and adds no caching of its own.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interfaces.BuildUtilsInterface;
import com.quadator.quadator_model.interfaces.ConstantsInterface;

import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitBuilderModule_GetRetrofitBuilderWithoutInterceptorFactory implements Factory<Retrofit.Builder> {
  private final RetrofitBuilderModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildUtilsInterface> mBuildUtilsProvider;

  private final Provider<ConstantsInterface> constantsProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public RetrofitBuilderModule_GetRetrofitBuilderWithoutInterceptorFactory(
      RetrofitBuilderModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildUtilsInterface> mBuildUtilsProvider,
      Provider<ConstantsInterface> constantsProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mBuildUtilsProvider = mBuildUtilsProvider;
    this.constantsProvider = constantsProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  /**
   * The client provider is wrapped in a DoubleCheck Lazy, but the proxy calls get() on it straight
   * away. So the client is still resolved on every call here rather than deferred. Whether
   * repeated calls share one instance depends on how each provider is scoped.
   */
  @Override
  public Retrofit.Builder get() {
    return proxyGetRetrofitBuilderWithoutInterceptor(module, DoubleCheck.lazy(okHttpClientProvider), mBuildUtilsProvider.get(), constantsProvider.get(), scalarsConverterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static RetrofitBuilderModule_GetRetrofitBuilderWithoutInterceptorFactory create(
      RetrofitBuilderModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildUtilsInterface> mBuildUtilsProvider,
      Provider<ConstantsInterface> constantsProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new RetrofitBuilderModule_GetRetrofitBuilderWithoutInterceptorFactory(module, okHttpClientProvider, mBuildUtilsProvider, constantsProvider, scalarsConverterFactoryProvider, gsonConverterFactoryProvider);
  }

  /**
   * Static so that generated component code can call the module method directly with values it
   * already holds, bypassing the providers.
   */
  public static Retrofit.Builder proxyGetRetrofitBuilderWithoutInterceptor(
      RetrofitBuilderModule instance, Lazy<OkHttpClient> okHttpClientLazy,
      BuildUtilsInterface mBuildUtils, ConstantsInterface constants,
      ScalarsConverterFactory scalarsConverterFactory,
      GsonConverterFactory gsonConverterFactory) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of handing null to the injection site.
    return Preconditions.checkNotNull(instance.getRetrofitBuilderWithoutInterceptor(okHttpClientLazy.get(), mBuildUtils, constants, scalarsConverterFactory, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
