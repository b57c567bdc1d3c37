/*
 * Supplies a PreSubYoutubePlayerNavigation by calling
 * PreSubscriptionApiBuilderModule.providePreSubYoutubePlayerNavigation, which needs no other
 * dependencies, so create takes only the module.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.api.interfaces.PreSubYoutubePlayerNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvidePreSubYoutubePlayerNavigationFactory implements Factory<PreSubYoutubePlayerNavigation> {
  private final PreSubscriptionApiBuilderModule module;

  public PreSubscriptionApiBuilderModule_ProvidePreSubYoutubePlayerNavigationFactory(
      PreSubscriptionApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public PreSubYoutubePlayerNavigation get() {
    // Delegates to the static method so both entry points share the same null check. Each call
    // reaches the module again and nothing is cached.
    return providePreSubYoutubePlayerNavigation(module);
  }

  public static PreSubYoutubePlayerNavigation providePreSubYoutubePlayerNavigation(
      PreSubscriptionApiBuilderModule instance) {
    // Throws a NullPointerException when the module result is null.
    return Preconditions.checkNotNullFromProvides(instance.providePreSubYoutubePlayerNavigation());
  }

  public static PreSubscriptionApiBuilderModule_ProvidePreSubYoutubePlayerNavigationFactory create(PreSubscriptionApiBuilderModule module) {
    return new PreSubscriptionApiBuilderModule_ProvidePreSubYoutubePlayerNavigationFactory(module);
  }
}
