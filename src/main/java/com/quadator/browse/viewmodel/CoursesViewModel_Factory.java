/*
 * Produces CoursesViewModel instances for Dagger from a BrowseRepository provider held since
 * construction.
 */
package com.quadator.browse.viewmodel;

import com.quadator.browse.repo.BrowseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursesViewModel_Factory implements Factory<CoursesViewModel> {
  private final Provider<BrowseRepository> browseRepositoryProvider;

  public CoursesViewModel_Factory(Provider<BrowseRepository> browseRepositoryProvider) {
    this.browseRepositoryProvider = browseRepositoryProvider;
  }

  @Override
  public CoursesViewModel get() {
    // Builds a new view model on each call and asks the provider for a repository each time as
    // well.
    return newInstance(browseRepositoryProvider.get());
  }

  public static CoursesViewModel_Factory create(
      Provider<BrowseRepository> browseRepositoryProvider) {
    return new CoursesViewModel_Factory(browseRepositoryProvider);
  }

  public static CoursesViewModel newInstance(BrowseRepository browseRepository) {
    // Bypasses the provider when a repository is already at hand.
    return new CoursesViewModel(browseRepository);
  }
}
