/*
 * Dagger factory that supplies a FeedbackModelLocalSource by passing the SharedPreferenceSingleton
 * from its provider to the module's providesFeedbackLocalSource. get fetches the dependency and
 * delegates to the static helper, which rejects a null result.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.unacademyhome.feedback.FeedbackModelLocalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvidesFeedbackLocalSourceFactory implements Factory<FeedbackModelLocalSource> {
  private final FeedbackModule module;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  public FeedbackModule_ProvidesFeedbackLocalSourceFactory(FeedbackModule module,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider) {
    this.module = module;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
  }

  @Override
  public FeedbackModelLocalSource get() {
    // Nothing is cached here: every get asks the provider again and invokes the module method
    // again.
    return providesFeedbackLocalSource(module, sharedPreferenceSingletonProvider.get());
  }

  public static FeedbackModule_ProvidesFeedbackLocalSourceFactory create(FeedbackModule module,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider) {
    return new FeedbackModule_ProvidesFeedbackLocalSourceFactory(module, sharedPreferenceSingletonProvider);
  }

  public static FeedbackModelLocalSource providesFeedbackLocalSource(FeedbackModule instance,
      SharedPreferenceSingleton sharedPreferenceSingleton) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providesFeedbackLocalSource(sharedPreferenceSingleton), "Cannot return null from a non-@Nullable @Provides method");
  }
}
