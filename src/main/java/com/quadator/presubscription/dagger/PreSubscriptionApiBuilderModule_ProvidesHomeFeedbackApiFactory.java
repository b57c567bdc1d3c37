/*
 * Supplies a HomeFeedbackApi by resolving a PreSubscriptionSharedPref and passing it to
 * PreSubscriptionApiBuilderModule.providesHomeFeedbackApi. The same PreSubscriptionSharedPref type
 * also feeds the shared-pref interface factory in this package. Both outputs can therefore draw on
 * one preferences object if the provider behind them returns the same instance.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.api.interfaces.HomeFeedbackApi;
import com.quadator.presubscription.repository.PreSubscriptionSharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvidesHomeFeedbackApiFactory implements Factory<HomeFeedbackApi> {
  private final PreSubscriptionApiBuilderModule module;

  private final Provider<PreSubscriptionSharedPref> preSubscriptionSharedPrefProvider;

  public PreSubscriptionApiBuilderModule_ProvidesHomeFeedbackApiFactory(
      PreSubscriptionApiBuilderModule module,
      Provider<PreSubscriptionSharedPref> preSubscriptionSharedPrefProvider) {
    this.module = module;
    this.preSubscriptionSharedPrefProvider = preSubscriptionSharedPrefProvider;
  }

  @Override
  public HomeFeedbackApi get() {
    // The shared-pref object is fetched on each call and the factory stores nothing. A null from
    // the module becomes a NullPointerException.
    return providesHomeFeedbackApi(module, preSubscriptionSharedPrefProvider.get());
  }

  public static HomeFeedbackApi providesHomeFeedbackApi(PreSubscriptionApiBuilderModule instance,
      PreSubscriptionSharedPref preSubscriptionSharedPref) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomeFeedbackApi(preSubscriptionSharedPref));
  }

  public static PreSubscriptionApiBuilderModule_ProvidesHomeFeedbackApiFactory create(PreSubscriptionApiBuilderModule module, Provider<PreSubscriptionSharedPref> preSubscriptionSharedPrefProvider) {
    return new PreSubscriptionApiBuilderModule_ProvidesHomeFeedbackApiFactory(module, preSubscriptionSharedPrefProvider);
  }
}
