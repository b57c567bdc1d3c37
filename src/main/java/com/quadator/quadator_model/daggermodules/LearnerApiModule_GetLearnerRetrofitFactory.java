/*
 * Wraps LearnerApiModule.getLearnerRetrofit as a provider: get() takes a Retrofit.Builder and an
 * OfflineExecutorCallAdapterFactory from their providers, in that order, and lets the module
 * attach the adapter and build. Every get() builds a new Retrofit from whatever builder its
 * provider returns.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.offline.OfflineExecutorCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LearnerApiModule_GetLearnerRetrofitFactory implements Factory<Retrofit> {
  private final LearnerApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OfflineExecutorCallAdapterFactory> offlineExecutorCallAdapterFactoryProvider;

  public LearnerApiModule_GetLearnerRetrofitFactory(
      LearnerApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OfflineExecutorCallAdapterFactory> offlineExecutorCallAdapterFactoryProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.offlineExecutorCallAdapterFactoryProvider = offlineExecutorCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on each call, so a new adapter factory, with its own executor and
    // caches, is requested each time unless those providers reuse instances.
    return proxyGetLearnerRetrofit(
        module, builderProvider.get(), offlineExecutorCallAdapterFactoryProvider.get());
  }

  public static LearnerApiModule_GetLearnerRetrofitFactory create(
      LearnerApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OfflineExecutorCallAdapterFactory> offlineExecutorCallAdapterFactoryProvider) {
    return new LearnerApiModule_GetLearnerRetrofitFactory(
        module, builderProvider, offlineExecutorCallAdapterFactoryProvider);
  }

  public static Retrofit proxyGetLearnerRetrofit(
      LearnerApiModule instance,
      Retrofit.Builder builder,
      OfflineExecutorCallAdapterFactory offlineExecutorCallAdapterFactory) {
    // A null Retrofit from the module makes checkNotNull throw with this message.
    return Preconditions.checkNotNull(
        instance.getLearnerRetrofit(builder, offlineExecutorCallAdapterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
