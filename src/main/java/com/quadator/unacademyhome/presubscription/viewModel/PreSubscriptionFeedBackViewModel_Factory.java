/*
 * Supplies PreSubscriptionFeedBackViewModel through one repository Provider: get() resolves it on
 * every call and hands the result to newInstance(), the plain constructor call, while create()
 * just wraps the constructor.
 */
package com.quadator.unacademyhome.presubscription.viewModel;

import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreSubscriptionFeedBackViewModel_Factory implements Factory<PreSubscriptionFeedBackViewModel> {
  private final Provider<PreSubscriptionFeedbackRepository> repositoryProvider;

  public PreSubscriptionFeedBackViewModel_Factory(
      Provider<PreSubscriptionFeedbackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreSubscriptionFeedBackViewModel get() {
    // The repository is fetched at call time, not when the factory is built, so a null provider
    // fails here rather than in the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static PreSubscriptionFeedBackViewModel_Factory create(
      Provider<PreSubscriptionFeedbackRepository> repositoryProvider) {
    return new PreSubscriptionFeedBackViewModel_Factory(repositoryProvider);
  }

  public static PreSubscriptionFeedBackViewModel newInstance(
      PreSubscriptionFeedbackRepository repository) {
    return new PreSubscriptionFeedBackViewModel(repository);
  }
}
