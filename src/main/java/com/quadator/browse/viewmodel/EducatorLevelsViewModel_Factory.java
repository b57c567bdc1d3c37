/*
 * Dagger factory that builds EducatorLevelsViewModel from an EducatorRepository obtained from the
 * stored provider.
 */
package com.quadator.browse.viewmodel;

import com.quadator.browse.repo.EducatorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducatorLevelsViewModel_Factory implements Factory<EducatorLevelsViewModel> {
  private final Provider<EducatorRepository> educatorRepositoryProvider;

  public EducatorLevelsViewModel_Factory(Provider<EducatorRepository> educatorRepositoryProvider) {
    this.educatorRepositoryProvider = educatorRepositoryProvider;
  }

  @Override
  public EducatorLevelsViewModel get() {
    // Reads the provider on every request, so whether view models share a repository is up to that
    // provider's scope.
    return newInstance(educatorRepositoryProvider.get());
  }

  public static EducatorLevelsViewModel_Factory create(
      Provider<EducatorRepository> educatorRepositoryProvider) {
    // Wraps the provider without reading it; nothing is resolved until get runs.
    return new EducatorLevelsViewModel_Factory(educatorRepositoryProvider);
  }

  public static EducatorLevelsViewModel newInstance(EducatorRepository educatorRepository) {
    return new EducatorLevelsViewModel(educatorRepository);
  }
}
