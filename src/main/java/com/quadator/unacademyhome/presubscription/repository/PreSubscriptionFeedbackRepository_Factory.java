/*
 * Dagger factory for PreSubscriptionFeedbackRepository with a single feedback-service dependency.
 * create keeps the provider. get asks it for a service and hands that to newInstance, which calls
 * the constructor.
 */
package com.quadator.unacademyhome.presubscription.repository;

import com.quadator.consumption.networkingModule.apiServices.PreSubscriptionFeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreSubscriptionFeedbackRepository_Factory implements Factory<PreSubscriptionFeedbackRepository> {
  private final Provider<PreSubscriptionFeedbackService> preSubscriptionFeedbackServiceProvider;

  public PreSubscriptionFeedbackRepository_Factory(
      Provider<PreSubscriptionFeedbackService> preSubscriptionFeedbackServiceProvider) {
    this.preSubscriptionFeedbackServiceProvider = preSubscriptionFeedbackServiceProvider;
  }

  @Override
  public PreSubscriptionFeedbackRepository get() {
    // Nothing is cached here, so each call builds a new repository. The service it receives is
    // whatever the provider returns at that moment.
    return newInstance(preSubscriptionFeedbackServiceProvider.get());
  }

  public static PreSubscriptionFeedbackRepository_Factory create(
      Provider<PreSubscriptionFeedbackService> preSubscriptionFeedbackServiceProvider) {
    return new PreSubscriptionFeedbackRepository_Factory(preSubscriptionFeedbackServiceProvider);
  }

  /**
   * Constructs the repository directly from a service the caller already holds, skipping the
   * provider.
   */
  public static PreSubscriptionFeedbackRepository newInstance(
      PreSubscriptionFeedbackService preSubscriptionFeedbackService) {
    return new PreSubscriptionFeedbackRepository(preSubscriptionFeedbackService);
  }
}
