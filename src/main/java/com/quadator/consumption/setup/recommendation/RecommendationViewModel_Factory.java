/*
 * Builds a RecommendationViewModel from three injected dependencies: a common repository, a
 * recommendation repository and the shared-preference singleton. Each get() reads every Provider
 * and passes the values straight to the view model's constructor.
 */
package com.quadator.consumption.setup.recommendation;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask for a RecommendationViewModel, holding only the
 * Providers given at construction.
 */
public final class RecommendationViewModel_Factory implements Factory<RecommendationViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<RecommendationRepository> repositoryProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  public RecommendationViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<RecommendationRepository> repositoryProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
  }

  @Override
  public RecommendationViewModel get() {
    // Providers are read on every call, so each get() creates a new view model; whether the three
    // dependencies are shared depends on how their Providers are scoped.
    return newInstance(commonRepositoryProvider.get(), repositoryProvider.get(), sharedPreferenceSingletonProvider.get());
  }

  public static RecommendationViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RecommendationRepository> repositoryProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider) {
    return new RecommendationViewModel_Factory(commonRepositoryProvider, repositoryProvider, sharedPreferenceSingletonProvider);
  }

  /**
   * Static path that skips the Providers, for callers that already hold the three dependencies.
   */
  public static RecommendationViewModel newInstance(CommonRepository commonRepository,
      RecommendationRepository repository, SharedPreferenceSingleton sharedPreferenceSingleton) {
    return new RecommendationViewModel(commonRepository, repository, sharedPreferenceSingleton);
  }
}
