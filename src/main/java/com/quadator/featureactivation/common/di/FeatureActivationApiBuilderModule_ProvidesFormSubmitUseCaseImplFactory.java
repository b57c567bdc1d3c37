/*
 * Supplies the FormSubmitUseCase binding by calling the module's no-argument
 * providesFormSubmitUseCaseImpl method on every get(), with Dagger's null check applied to the
 * result.
 */
package com.quadator.featureactivation.common.di;

import com.quadator.featureactivation.api.usecase.FormSubmitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureActivationApiBuilderModule_ProvidesFormSubmitUseCaseImplFactory implements Factory<FormSubmitUseCase> {
  private final FeatureActivationApiBuilderModule module;

  public FeatureActivationApiBuilderModule_ProvidesFormSubmitUseCaseImplFactory(
      FeatureActivationApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public FormSubmitUseCase get() {
    // No providers are involved, so every result comes only from what the module method returns on
    // that call.
    return providesFormSubmitUseCaseImpl(module);
  }

  public static FormSubmitUseCase providesFormSubmitUseCaseImpl(
      FeatureActivationApiBuilderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFormSubmitUseCaseImpl());
  }

  public static FeatureActivationApiBuilderModule_ProvidesFormSubmitUseCaseImplFactory create(FeatureActivationApiBuilderModule module) {
    return new FeatureActivationApiBuilderModule_ProvidesFormSubmitUseCaseImplFactory(module);
  }
}
