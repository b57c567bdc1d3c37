/*
 * Assembles PreSubscriptionViewModel, which takes thirteen collaborators, all supplied through
 * javax.inject Providers held by this factory. Nothing is resolved at construction. get() asks
 * each provider once, in declaration order, and forwards the results to newInstance(), which is
 * the bare view model constructor call. create() builds the factory exactly as the public
 * constructor does. The constructor, create(), get() and newInstance() hand their arguments
 * straight through by position, so their parameter order must stay aligned with the view model
 * constructor's.
 */
package com.quadator.unacademyhome.presubscription.viewModel;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.ExperimentRepository;
import com.quadator.consumption.baseRepos.FreeTrialRepository;
import com.quadator.consumption.baseRepos.TtuCommonRepo;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.unacademyhome.bookClass.BookClassRepository;
import com.quadator.unacademyhome.feedback.FeedbackModelLocalSource;
import com.quadator.unacademyhome.feedback.FeedbackRepo;
import com.quadator.unacademyhome.presubscription.events.FreeTrialEvents;
import com.quadator.unacademyhome.presubscription.repository.PaymentRepository;
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreSubscriptionViewModel_Factory implements Factory<PreSubscriptionViewModel> {
  /**
   * Provider for the main PreSubscriptionRepository, passed first to the view model. Each field
   * below follows the same pattern and is held unresolved until get().
   */
  private final Provider<PreSubscriptionRepository> repositoryProvider;

  private final Provider<BookClassRepository> bookClassRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  private final Provider<FeedbackRepo> feedbackRepositoryProvider;

  private final Provider<TtuCommonRepo> ttuCommonRepoProvider;

  private final Provider<FeedbackModelLocalSource> feedbackLocalSourceProvider;

  private final Provider<FreeTrialEvents> freeTrialEventsProvider;

  private final Provider<FreeTrialRepository> freeTrialRepositoryProvider;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  /**
   * Moshi is injected like the repositories rather than built here, so the view model uses
   * whatever instance its provider returns.
   */
  private final Provider<Moshi> moshiProvider;

  /**
   * Keeps all thirteen providers as given. None are null-checked or called here, so a null
   * provider shows up only on the first get().
   */
  public PreSubscriptionViewModel_Factory(Provider<PreSubscriptionRepository> repositoryProvider,
      Provider<BookClassRepository> bookClassRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider,
      Provider<FeedbackRepo> feedbackRepositoryProvider, Provider<TtuCommonRepo> ttuCommonRepoProvider,
      Provider<FeedbackModelLocalSource> feedbackLocalSourceProvider,
      Provider<FreeTrialEvents> freeTrialEventsProvider,
      Provider<FreeTrialRepository> freeTrialRepositoryProvider,
      Provider<MiscHelperInterface> miscHelperProvider, Provider<Moshi> moshiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bookClassRepositoryProvider = bookClassRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.ttuCommonRepoProvider = ttuCommonRepoProvider;
    this.feedbackLocalSourceProvider = feedbackLocalSourceProvider;
    this.freeTrialEventsProvider = freeTrialEventsProvider;
    this.freeTrialRepositoryProvider = freeTrialRepositoryProvider;
    this.miscHelperProvider = miscHelperProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PreSubscriptionViewModel get() {
    // Resolves the providers left to right on each call. If one throws, the exception propagates,
    // no view model is created, and the dependencies already obtained are dropped. Whether
    // repeated calls share repositories depends on what each provider returns: the same instance
    // or a new one.
    return newInstance(repositoryProvider.get(), bookClassRepositoryProvider.get(), paymentRepositoryProvider.get(), commonRepositoryProvider.get(), userRepositoryProvider.get(), experimentRepositoryProvider.get(), feedbackRepositoryProvider.get(), ttuCommonRepoProvider.get(), feedbackLocalSourceProvider.get(), freeTrialEventsProvider.get(), freeTrialRepositoryProvider.get(), miscHelperProvider.get(), moshiProvider.get());
  }

  public static PreSubscriptionViewModel_Factory create(
      Provider<PreSubscriptionRepository> repositoryProvider,
      Provider<BookClassRepository> bookClassRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider,
      Provider<FeedbackRepo> feedbackRepositoryProvider, Provider<TtuCommonRepo> ttuCommonRepoProvider,
      Provider<FeedbackModelLocalSource> feedbackLocalSourceProvider,
      Provider<FreeTrialEvents> freeTrialEventsProvider,
      Provider<FreeTrialRepository> freeTrialRepositoryProvider,
      Provider<MiscHelperInterface> miscHelperProvider, Provider<Moshi> moshiProvider) {
    // Equivalent to the public constructor. The thirteen provider arguments are passed on in
    // identical order.
    return new PreSubscriptionViewModel_Factory(repositoryProvider, bookClassRepositoryProvider, paymentRepositoryProvider, commonRepositoryProvider, userRepositoryProvider, experimentRepositoryProvider, feedbackRepositoryProvider, ttuCommonRepoProvider, feedbackLocalSourceProvider, freeTrialEventsProvider, freeTrialRepositoryProvider, miscHelperProvider, moshiProvider);
  }

  public static PreSubscriptionViewModel newInstance(PreSubscriptionRepository repository,
      BookClassRepository bookClassRepository, PaymentRepository paymentRepository,
      CommonRepository commonRepository, UserRepository userRepository,
      ExperimentRepository experimentRepository, FeedbackRepo feedbackRepository,
      TtuCommonRepo ttuCommonRepo, FeedbackModelLocalSource feedbackLocalSource,
      FreeTrialEvents freeTrialEvents, FreeTrialRepository freeTrialRepository,
      MiscHelperInterface miscHelperInterface, Moshi moshi) {
    // Bypasses the providers entirely, so a caller that already holds resolved dependencies can
    // build the view model without any Provider wiring.
    return new PreSubscriptionViewModel(repository, bookClassRepository, paymentRepository, commonRepository, userRepository, experimentRepository, feedbackRepository, ttuCommonRepo, feedbackLocalSource, freeTrialEvents, freeTrialRepository, miscHelperInterface, moshi);
  }
}
