/*
 * Builds a FeatureActivationRepository by resolving a FeatureActivationService and a
 * FeedbackService from their providers and passing both to the module's
 * provideFeatureActivationRepository method. FeatureActivationService is the type that the client
 * factory in this package produces, and FeatureActivationRepository is one of the inputs of the
 * API factory. Through those types this factory links the service binding to the API binding.
 */
package com.quadator.featureactivation.common.di;

import com.quadator.consumption.networkingModule.apiServices.FeedbackService;
import com.quadator.featureactivation.common.repository.FeatureActivationRepository;
import com.quadator.featureactivation.common.repository.FeatureActivationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureActivationRepositoryBuilderModule_ProvideFeatureActivationRepositoryFactory implements Factory<FeatureActivationRepository> {
  private final FeatureActivationRepositoryBuilderModule module;

  /**
   * Its type matches what the client factory's get() returns, which is what lets the service
   * binding feed this factory.
   */
  private final Provider<FeatureActivationService> featureActivationServiceProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  public FeatureActivationRepositoryBuilderModule_ProvideFeatureActivationRepositoryFactory(
      FeatureActivationRepositoryBuilderModule module,
      Provider<FeatureActivationService> featureActivationServiceProvider,
      Provider<FeedbackService> feedbackServiceProvider) {
    this.module = module;
    this.featureActivationServiceProvider = featureActivationServiceProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
  }

  @Override
  public FeatureActivationRepository get() {
    // The service is resolved before the feedback service. If either provider throws, the module
    // method is never reached and nothing is returned.
    return provideFeatureActivationRepository(module, featureActivationServiceProvider.get(), feedbackServiceProvider.get());
  }

  public static FeatureActivationRepository provideFeatureActivationRepository(
      FeatureActivationRepositoryBuilderModule instance,
      FeatureActivationService featureActivationService, FeedbackService feedbackService) {
    // Both services go to the module in its parameter order. A null repository from the module
    // becomes a NullPointerException here instead of reaching the FeatureActivationApi that
    // depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureActivationRepository(featureActivationService, feedbackService));
  }

  /**
   * Only wraps the constructor; neither provider is called and no repository exists until get()
   * runs.
   */
  public static FeatureActivationRepositoryBuilderModule_ProvideFeatureActivationRepositoryFactory create(FeatureActivationRepositoryBuilderModule module, Provider<FeatureActivationService> featureActivationServiceProvider, Provider<FeedbackService> feedbackServiceProvider) {
    return new FeatureActivationRepositoryBuilderModule_ProvideFeatureActivationRepositoryFactory(module, featureActivationServiceProvider, feedbackServiceProvider);
  }
}
