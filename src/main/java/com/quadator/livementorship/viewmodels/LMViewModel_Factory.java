/*
 * Builds LMViewModel objects for Dagger from five dependencies. The constructor, or the static
 * create method, stores one Provider for each argument of LMViewModel's constructor. Each get call
 * pulls a value from every provider and hands them, in the same order, to newInstance, which calls
 * that constructor. Callers that already hold the five values can call newInstance directly and
 * skip the providers.
 */
package com.quadator.livementorship.viewmodels;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.FreeTrialRepository;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.livementorship.repos.LMRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LMViewModel_Factory implements Factory<LMViewModel> {
  private final Provider<LMRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FreeTrialRepository> freeTrialRepositoryProvider;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  public LMViewModel_Factory(Provider<LMRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FreeTrialRepository> freeTrialRepositoryProvider,
      Provider<MiscHelperInterface> miscHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.freeTrialRepositoryProvider = freeTrialRepositoryProvider;
    this.miscHelperProvider = miscHelperProvider;
  }

  @Override
  public LMViewModel get() {
    // Every call builds a new LMViewModel. The providers are resolved left to right, so an
    // exception from one of them means the providers after it are never asked.
    return newInstance(repositoryProvider.get(), commonRepositoryProvider.get(), userRepositoryProvider.get(), freeTrialRepositoryProvider.get(), miscHelperProvider.get());
  }

  public static LMViewModel_Factory create(Provider<LMRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FreeTrialRepository> freeTrialRepositoryProvider,
      Provider<MiscHelperInterface> miscHelperProvider) {
    // Same result as calling the constructor with the same five providers in the same order.
    return new LMViewModel_Factory(repositoryProvider, commonRepositoryProvider, userRepositoryProvider, freeTrialRepositoryProvider, miscHelperProvider);
  }

  public static LMViewModel newInstance(LMRepository repository,
      CommonRepository commonRepository, UserRepository userRepository,
      FreeTrialRepository freeTrialRepository, MiscHelperInterface miscHelper) {
    // Argument order must match LMViewModel's constructor. Values are passed through as given,
    // with no null checks.
    return new LMViewModel(repository, commonRepository, userRepository, freeTrialRepository, miscHelper);
  }
}
