/*
 * Builds LevelsFAQsViewModel for Dagger from an EducatorRepository provider kept since
 * construction.
 */
package com.quadator.browse.viewmodel;

import com.quadator.browse.repo.EducatorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelsFAQsViewModel_Factory implements Factory<LevelsFAQsViewModel> {
  private final Provider<EducatorRepository> educatorRepositoryProvider;

  public LevelsFAQsViewModel_Factory(Provider<EducatorRepository> educatorRepositoryProvider) {
    this.educatorRepositoryProvider = educatorRepositoryProvider;
  }

  @Override
  public LevelsFAQsViewModel get() {
    // The repository is requested only now, when a view model is needed, and again on each later
    // call.
    return newInstance(educatorRepositoryProvider.get());
  }

  public static LevelsFAQsViewModel_Factory create(
      Provider<EducatorRepository> educatorRepositoryProvider) {
    return new LevelsFAQsViewModel_Factory(educatorRepositoryProvider);
  }

  public static LevelsFAQsViewModel newInstance(EducatorRepository educatorRepository) {
    // Lets a caller that already holds a repository construct the view model without a provider.
    return new LevelsFAQsViewModel(educatorRepository);
  }
}
