/*
 * Builds a BatchViewModel from five repositories supplied through javax.inject providers. The
 * constructor and create() only store the providers, and nothing is resolved until get(). get()
 * pulls one value from each provider and hands them to newInstance(), the single place that calls
 * the BatchViewModel constructor.
 */
package com.quadator.unacademyhome.batch.viewModel;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.TtuCommonRepo;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.unacademyhome.batch.repository.BatchRepository;
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchViewModel_Factory implements Factory<BatchViewModel> {
  private final Provider<PreSubscriptionRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BatchRepository> batchRepositoryProvider;

  private final Provider<TtuCommonRepo> ttuCommonRepoProvider;

  /**
   * Keeps the providers unresolved so that building the factory has no side effects; each provider
   * is queried later, once per get() call.
   */
  public BatchViewModel_Factory(Provider<PreSubscriptionRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BatchRepository> batchRepositoryProvider,
      Provider<TtuCommonRepo> ttuCommonRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.batchRepositoryProvider = batchRepositoryProvider;
    this.ttuCommonRepoProvider = ttuCommonRepoProvider;
  }

  @Override
  public BatchViewModel get() {
    // Every get() queries each provider again, so whether two view models share a repository
    // depends on how those providers are bound. The arguments follow the order newInstance()
    // expects: pre-subscription, common, user, batch, then TtuCommonRepo.
    return newInstance(repositoryProvider.get(), commonRepositoryProvider.get(), userRepositoryProvider.get(), batchRepositoryProvider.get(), ttuCommonRepoProvider.get());
  }

  public static BatchViewModel_Factory create(Provider<PreSubscriptionRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BatchRepository> batchRepositoryProvider,
      Provider<TtuCommonRepo> ttuCommonRepoProvider) {
    return new BatchViewModel_Factory(repositoryProvider, commonRepositoryProvider, userRepositoryProvider, batchRepositoryProvider, ttuCommonRepoProvider);
  }

  /**
   * Lets callers that already hold the repositories build the view model directly, without going
   * through the providers.
   */
  public static BatchViewModel newInstance(PreSubscriptionRepository repository,
      CommonRepository commonRepository, UserRepository userRepository,
      BatchRepository batchRepository, TtuCommonRepo ttuCommonRepo) {
    return new BatchViewModel(repository, commonRepository, userRepository, batchRepository, ttuCommonRepo);
  }
}
