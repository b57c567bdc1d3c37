/*
 * Supplies EducatorViewModel to Dagger, passing it an EducatorRepository taken from the provider
 * given at construction.
 */
package com.quadator.browse.viewmodel;

import com.quadator.browse.repo.EducatorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducatorViewModel_Factory implements Factory<EducatorViewModel> {
  private final Provider<EducatorRepository> educatorRepositoryProvider;

  public EducatorViewModel_Factory(Provider<EducatorRepository> educatorRepositoryProvider) {
    this.educatorRepositoryProvider = educatorRepositoryProvider;
  }

  @Override
  public EducatorViewModel get() {
    // Returns a fresh view model on each call; this factory caches nothing.
    return newInstance(educatorRepositoryProvider.get());
  }

  public static EducatorViewModel_Factory create(
      Provider<EducatorRepository> educatorRepositoryProvider) {
    return new EducatorViewModel_Factory(educatorRepositoryProvider);
  }

  public static EducatorViewModel newInstance(EducatorRepository educatorRepository) {
    // Constructs directly from an existing repository, the same path that get ends in.
    return new EducatorViewModel(educatorRepository);
  }
}
