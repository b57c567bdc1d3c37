/*
 * Supplies a TtuBsVisibilityUseCase by calling
 * PreSubscriptionApiBuilderModule.provideTtuBsVisibilityUseCase with no arguments; the module
 * reference is the only state.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.api.usecase.TtuBsVisibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvideTtuBsVisibilityUseCaseFactory implements Factory<TtuBsVisibilityUseCase> {
  private final PreSubscriptionApiBuilderModule module;

  public PreSubscriptionApiBuilderModule_ProvideTtuBsVisibilityUseCaseFactory(
      PreSubscriptionApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public TtuBsVisibilityUseCase get() {
    // Each call runs the module method again, so whether callers get a new or a shared use-case
    // object is entirely the module's choice.
    return provideTtuBsVisibilityUseCase(module);
  }

  public static TtuBsVisibilityUseCase provideTtuBsVisibilityUseCase(
      PreSubscriptionApiBuilderModule instance) {
    // A null result raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTtuBsVisibilityUseCase());
  }

  public static PreSubscriptionApiBuilderModule_ProvideTtuBsVisibilityUseCaseFactory create(PreSubscriptionApiBuilderModule module) {
    return new PreSubscriptionApiBuilderModule_ProvideTtuBsVisibilityUseCaseFactory(module);
  }
}
