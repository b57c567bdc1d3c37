/*
 * Builds a FeedbackLocalDataSource for Dagger from a SharedPreferenceSingleton. get takes the
 * preference object from its provider. It then passes that object and the stored module to the
 * static providesFeedbackLocalDataSource, which calls the module and throws if the module returns
 * null.
 */
package com.quadator.feedback.common.di.freetrial;

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.feedback.api.FeedbackLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackLocalDataSourceBuilderModule_ProvidesFeedbackLocalDataSourceFactory implements Factory<FeedbackLocalDataSource> {
  private final FeedbackLocalDataSourceBuilderModule module;

  /**
   * Held as a Provider rather than an instance, so the preference object is fetched only when get
   * runs, not when the factory is built.
   */
  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  public FeedbackLocalDataSourceBuilderModule_ProvidesFeedbackLocalDataSourceFactory(
      FeedbackLocalDataSourceBuilderModule module,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider) {
    this.module = module;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
  }

  @Override
  public FeedbackLocalDataSource get() {
    return providesFeedbackLocalDataSource(module, sharedPreferenceSingletonProvider.get());
  }

  public static FeedbackLocalDataSource providesFeedbackLocalDataSource(
      FeedbackLocalDataSourceBuilderModule instance,
      SharedPreferenceSingleton sharedPreferenceSingleton) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackLocalDataSource(sharedPreferenceSingleton));
  }

  public static FeedbackLocalDataSourceBuilderModule_ProvidesFeedbackLocalDataSourceFactory create(FeedbackLocalDataSourceBuilderModule module, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider) {
    return new FeedbackLocalDataSourceBuilderModule_ProvidesFeedbackLocalDataSourceFactory(module, sharedPreferenceSingletonProvider);
  }
}
