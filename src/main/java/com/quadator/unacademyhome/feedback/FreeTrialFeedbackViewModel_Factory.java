/*
 * Creates FreeTrialFeedbackViewModel objects from a FeedbackRepo, a CommonRepository, a
 * UserRepository and FreeTrialEvents. get() asks the four providers for values in constructor
 * order and passes them to newInstance, which calls the constructor. create() builds the factory
 * from the same four providers.
 */
package com.quadator.unacademyhome.feedback;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.unacademyhome.presubscription.events.FreeTrialEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeTrialFeedbackViewModel_Factory implements Factory<FreeTrialFeedbackViewModel> {
  private final Provider<FeedbackRepo> feedbackRepoProvider;

  private final Provider<CommonRepository> commonRepoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FreeTrialEvents> freeTrialEventsProvider;

  public FreeTrialFeedbackViewModel_Factory(Provider<FeedbackRepo> feedbackRepoProvider,
      Provider<CommonRepository> commonRepoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FreeTrialEvents> freeTrialEventsProvider) {
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.commonRepoProvider = commonRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.freeTrialEventsProvider = freeTrialEventsProvider;
  }

  @Override
  public FreeTrialFeedbackViewModel get() {
    // Each call resolves all four providers afresh. If any provider throws, no view model is built
    // and the exception leaves get().
    return newInstance(feedbackRepoProvider.get(), commonRepoProvider.get(), userRepositoryProvider.get(), freeTrialEventsProvider.get());
  }

  public static FreeTrialFeedbackViewModel_Factory create(
      Provider<FeedbackRepo> feedbackRepoProvider,
      Provider<CommonRepository> commonRepoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FreeTrialEvents> freeTrialEventsProvider) {
    return new FreeTrialFeedbackViewModel_Factory(feedbackRepoProvider, commonRepoProvider, userRepositoryProvider, freeTrialEventsProvider);
  }

  public static FreeTrialFeedbackViewModel newInstance(FeedbackRepo feedbackRepo,
      CommonRepository commonRepo, UserRepository userRepository,
      FreeTrialEvents freeTrialEvents) {
    // newInstance takes ready objects and performs no null checks, so a caller that bypasses the
    // providers must supply all four itself.
    return new FreeTrialFeedbackViewModel(feedbackRepo, commonRepo, userRepository, freeTrialEvents);
  }
}
