/*
 * Produces WelcomeViewModel instances from eleven Providers. They cover the welcome and
 * pre-subscription repositories, free-trial data and events, the user, common, experiment and Ttu
 * repositories, an ApplicationSharedPrefProvider, a Moshi instance and a MiscHelperInterface.
 * Construction only stores the providers. get() resolves each one once, in field order, and passes
 * the results to newInstance(), which calls the view model constructor. create() is an equivalent
 * static route to the constructor. Arguments flow through the constructor, create(), get() and
 * newInstance() by position, so their order must match.
 */
package com.quadator.unacademyhome.presubscription.viewModel;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.ExperimentRepository;
import com.quadator.consumption.baseRepos.FreeTrialRepository;
import com.quadator.consumption.baseRepos.TtuCommonRepo;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
import com.quadator.unacademyhome.presubscription.events.FreeTrialEvents;
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionRepository;
import com.quadator.unacademyhome.presubscription.repository.WelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  /**
   * Provider for the primary WelcomeRepository, which is passed first to the view model.
   */
  private final Provider<WelcomeRepository> repositoryProvider;

  private final Provider<PreSubscriptionRepository> preSubscriptionRepositoryProvider;

  private final Provider<FreeTrialRepository> freeTrialRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  private final Provider<FreeTrialEvents> freeTrialEventsProvider;

  /**
   * Wraps an ApplicationSharedPrefProvider in a javax.inject Provider, so that object is obtained
   * only when get() runs.
   */
  private final Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Here the Ttu repository and the helper come after Moshi in every signature. In
   * PreSubscriptionViewModel_Factory the order differs, so argument lists from that factory cannot
   * be reused here unchanged.
   */
  private final Provider<TtuCommonRepo> ttuCommonRepoProvider;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  /**
   * Stores the providers unchecked. A null one leads to a NullPointerException at the first get()
   * rather than here.
   */
  public WelcomeViewModel_Factory(Provider<WelcomeRepository> repositoryProvider,
      Provider<PreSubscriptionRepository> preSubscriptionRepositoryProvider,
      Provider<FreeTrialRepository> freeTrialRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider,
      Provider<FreeTrialEvents> freeTrialEventsProvider,
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider,
      Provider<Moshi> moshiProvider, Provider<TtuCommonRepo> ttuCommonRepoProvider,
      Provider<MiscHelperInterface> miscHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preSubscriptionRepositoryProvider = preSubscriptionRepositoryProvider;
    this.freeTrialRepositoryProvider = freeTrialRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
    this.freeTrialEventsProvider = freeTrialEventsProvider;
    this.applicationSharedPrefProvider = applicationSharedPrefProvider;
    this.moshiProvider = moshiProvider;
    this.ttuCommonRepoProvider = ttuCommonRepoProvider;
    this.miscHelperProvider = miscHelperProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Each request asks every provider again, so whether two WelcomeViewModel instances share a
    // dependency depends entirely on what the providers return. An exception from any provider
    // stops construction and propagates to the caller.
    return newInstance(repositoryProvider.get(), preSubscriptionRepositoryProvider.get(), freeTrialRepositoryProvider.get(), commonRepositoryProvider.get(), userRepositoryProvider.get(), experimentRepositoryProvider.get(), freeTrialEventsProvider.get(), applicationSharedPrefProvider.get(), moshiProvider.get(), ttuCommonRepoProvider.get(), miscHelperProvider.get());
  }

  public static WelcomeViewModel_Factory create(
      Provider<WelcomeRepository> repositoryProvider,
      Provider<PreSubscriptionRepository> preSubscriptionRepositoryProvider,
      Provider<FreeTrialRepository> freeTrialRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider,
      Provider<FreeTrialEvents> freeTrialEventsProvider,
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider,
      Provider<Moshi> moshiProvider, Provider<TtuCommonRepo> ttuCommonRepoProvider,
      Provider<MiscHelperInterface> miscHelperProvider) {
    // Passes the eleven providers to the constructor in the same order.
    return new WelcomeViewModel_Factory(repositoryProvider, preSubscriptionRepositoryProvider, freeTrialRepositoryProvider, commonRepositoryProvider, userRepositoryProvider, experimentRepositoryProvider, freeTrialEventsProvider, applicationSharedPrefProvider, moshiProvider, ttuCommonRepoProvider, miscHelperProvider);
  }

  public static WelcomeViewModel newInstance(WelcomeRepository repository,
      PreSubscriptionRepository preSubscriptionRepository,
      FreeTrialRepository freeTrialRepository, CommonRepository commonRepository,
      UserRepository userRepository, ExperimentRepository experimentRepository,
      FreeTrialEvents freeTrialEvents, ApplicationSharedPrefProvider applicationSharedPrefProvider,
      Moshi moshi, TtuCommonRepo ttuCommonRepo, MiscHelperInterface miscHelperInterface) {
    // Direct constructor call with dependencies already resolved. No providers are involved.
    return new WelcomeViewModel(repository, preSubscriptionRepository, freeTrialRepository, commonRepository, userRepository, experimentRepository, freeTrialEvents, applicationSharedPrefProvider, moshi, ttuCommonRepo, miscHelperInterface);
  }
}
