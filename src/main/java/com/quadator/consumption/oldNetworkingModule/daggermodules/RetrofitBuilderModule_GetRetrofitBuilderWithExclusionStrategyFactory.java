/*
 * Supplies a Retrofit.Builder that RetrofitBuilderModule assembles from an OkHttpClient, a
 * BuildUtilsInterface, a ConstantsInterface, a ScalarsConverterFactory and a GsonConverterFactory.
 * The constructor only stores the module and the five providers. Each get() turns four providers
 * into values immediately, but passes the OkHttpClient only as a Lazy. The static method then
 * calls the module and rejects a null builder.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.interfaces.BuildUtilsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitBuilderModule_GetRetrofitBuilderWithExclusionStrategyFactory implements Factory<Retrofit.Builder> {
  private final RetrofitBuilderModule module;

  /**
   * Never called directly by this factory. It is always wrapped in a Lazy before reaching the
   * module, so the client is requested only when the module asks for it.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildUtilsInterface> mBuildUtilsProvider;

  private final Provider<ConstantsInterface> constantsProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public RetrofitBuilderModule_GetRetrofitBuilderWithExclusionStrategyFactory(
      RetrofitBuilderModule module, Provider<OkHttpClient> okHttpClientProvider,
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

  @Override
  public Retrofit.Builder get() {
    // DoubleCheck.lazy wraps the client provider so that no client is obtained until get() is
    // called on the Lazy. Later calls on that same Lazy return the first client. A new Lazy is
    // made on each call here, so that reuse holds per builder, not across builders. The remaining
    // four providers are resolved eagerly in argument order before the module is entered.
    return getRetrofitBuilderWithExclusionStrategy(module, DoubleCheck.lazy(okHttpClientProvider), mBuildUtilsProvider.get(), constantsProvider.get(), scalarsConverterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and simply forwards them.
   */
  public static RetrofitBuilderModule_GetRetrofitBuilderWithExclusionStrategyFactory create(
      RetrofitBuilderModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildUtilsInterface> mBuildUtilsProvider,
      Provider<ConstantsInterface> constantsProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new RetrofitBuilderModule_GetRetrofitBuilderWithExclusionStrategyFactory(module, okHttpClientProvider, mBuildUtilsProvider, constantsProvider, scalarsConverterFactoryProvider, gsonConverterFactoryProvider);
  }

  /**
   * Exposed as a static method so that a caller that already holds resolved values, and a Lazy
   * client, can reach the module method without building a factory.
   */
  public static Retrofit.Builder getRetrofitBuilderWithExclusionStrategy(RetrofitBuilderModule instance,
      Lazy<OkHttpClient> okHttpClientLazy, BuildUtilsInterface mBuildUtils,
      ConstantsInterface constants, ScalarsConverterFactory scalarsConverterFactory,
      GsonConverterFactory gsonConverterFactory) {
    // A null builder from the module becomes a NullPointerException with this message, so
    // consumers of a Retrofit.Builder never receive null from this path.
    return Preconditions.checkNotNull(instance.getRetrofitBuilderWithExclusionStrategy(okHttpClientLazy, mBuildUtils, constants, scalarsConverterFactory, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
