/*
 * Dagger provider for the base Retrofit. Its get resolves a builder and the offline call adapter
 * factory, and LearnerApiModule.getLearnerRetrofit then registers that adapter on the builder and
 * builds.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.offline.OfflineExecutorCallAdapterFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LearnerApiModule_GetLearnerRetrofitFactory implements Provider {
  private final LearnerApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OfflineExecutorCallAdapterFactory> offlineExecutorCallAdapterFactoryProvider;

  public LearnerApiModule_GetLearnerRetrofitFactory(LearnerApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OfflineExecutorCallAdapterFactory> offlineExecutorCallAdapterFactoryProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.offlineExecutorCallAdapterFactoryProvider = offlineExecutorCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are resolved only when a Retrofit is requested, in argument order, and
    // each call builds a new Retrofit.
    return getLearnerRetrofit(module, builderProvider.get(), offlineExecutorCallAdapterFactoryProvider.get());
  }

  /**
   * Static entry point for callers that already hold the builder and the adapter factory; a null
   * Retrofit from the module throws a NullPointerException.
   */
  public static Retrofit getLearnerRetrofit(LearnerApiModule instance, Retrofit.Builder builder,
      OfflineExecutorCallAdapterFactory offlineExecutorCallAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.getLearnerRetrofit(builder, offlineExecutorCallAdapterFactory));
  }
}
