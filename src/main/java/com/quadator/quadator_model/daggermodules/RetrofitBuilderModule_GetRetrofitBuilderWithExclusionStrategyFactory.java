/*
 * Supplies a Retrofit.Builder through
 * RetrofitBuilderModule.getRetrofitBuilderWithExclusionStrategy, resolving the same five provider
 * types as the factory for getRetrofitBuilder. Because the module method runs the same steps as
 * getRetrofitBuilder, builders from the two factories differ only when their providers are bound
 * to different objects, such as a different OkHttpClient or GsonConverterFactory. Each get()
 * returns a new unbuilt builder.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interfaces.BuildUtilsInterface;
import com.quadator.quadator_model.interfaces.ConstantsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitBuilderModule_GetRetrofitBuilderWithExclusionStrategyFactory
        implements Factory<Retrofit.Builder> {
  public final RetrofitBuilderModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<BuildUtilsInterface> mBuildUtilsProvider;

  public final Provider<ConstantsInterface> constantsProvider;

  public final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  /**
   * Its converter is added after the scalars one, so it handles every type the scalars factory
   * declines.
   */
  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public RetrofitBuilderModule_GetRetrofitBuilderWithExclusionStrategyFactory(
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
   * Resolves the client first, then settings, constants, the scalars factory and the Gson factory,
   * matching the module's parameter order; nothing is cached, so the client provider is asked
   * again on every call. A null builder raises NullPointerException with the given message.
   */
  @Override
  public Retrofit.Builder get() {
    Retrofit.Builder provided =
            module.getRetrofitBuilderWithExclusionStrategy(
                    okHttpClientProvider.get(),
                    mBuildUtilsProvider.get(),
                    constantsProvider.get(),
                    scalarsConverterFactoryProvider.get(),
                    gsonConverterFactoryProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Equivalent to the constructor, which stores the six arguments as given and resolves none of
   * them.
   */
  public static Factory<Retrofit.Builder> create(
          RetrofitBuilderModule module,
          Provider<OkHttpClient> okHttpClientProvider,
          Provider<BuildUtilsInterface> mBuildUtilsProvider,
          Provider<ConstantsInterface> constantsProvider,
          Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider,
          Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new RetrofitBuilderModule_GetRetrofitBuilderWithExclusionStrategyFactory(
            module,
            okHttpClientProvider,
            mBuildUtilsProvider,
            constantsProvider,
            scalarsConverterFactoryProvider,
            gsonConverterFactoryProvider);
  }
}
