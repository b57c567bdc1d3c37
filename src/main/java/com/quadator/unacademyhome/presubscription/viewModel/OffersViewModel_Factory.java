/*
 * Builds OffersViewModel instances for dependency injection from four Provider objects, one per
 * repository the view model needs. The constructor only stores the providers and resolves none of
 * them. get() later resolves all four and passes the results to newInstance(), which is the bare
 * constructor call. create() gives the same factory as the public constructor.
 */
package com.quadator.unacademyhome.presubscription.viewModel;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.TtuCommonRepo;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.unacademyhome.presubscription.repository.OffersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersViewModel_Factory implements Factory<OffersViewModel> {
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<TtuCommonRepo> ttuCommonRepoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers without checking them, so a null provider shows up only as a
   * NullPointerException when get() later calls it.
   */
  public OffersViewModel_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TtuCommonRepo> ttuCommonRepoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.ttuCommonRepoProvider = ttuCommonRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OffersViewModel get() {
    // Every call asks all four providers again, left to right, so whether two view models share a
    // repository depends on how each Provider is scoped.
    return newInstance(offersRepositoryProvider.get(), commonRepositoryProvider.get(), ttuCommonRepoProvider.get(), userRepositoryProvider.get());
  }

  public static OffersViewModel_Factory create(Provider<OffersRepository> offersRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TtuCommonRepo> ttuCommonRepoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OffersViewModel_Factory(offersRepositoryProvider, commonRepositoryProvider, ttuCommonRepoProvider, userRepositoryProvider);
  }

  public static OffersViewModel newInstance(OffersRepository offersRepository,
      CommonRepository commonRepository, TtuCommonRepo ttuCommonRepo,
      UserRepository userRepository) {
    return new OffersViewModel(offersRepository, commonRepository, ttuCommonRepo, userRepository);
  }
}
