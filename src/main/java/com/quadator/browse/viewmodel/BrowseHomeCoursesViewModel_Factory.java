/*
 * Supplies BrowseHomeCoursesViewModel objects to Dagger: get pulls a BrowseRepository from the
 * stored provider and hands it to newInstance.
 */
package com.quadator.browse.viewmodel;

import com.quadator.browse.repo.BrowseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseHomeCoursesViewModel_Factory implements Factory<BrowseHomeCoursesViewModel> {
  private final Provider<BrowseRepository> browseRepositoryProvider;

  public BrowseHomeCoursesViewModel_Factory(Provider<BrowseRepository> browseRepositoryProvider) {
    this.browseRepositoryProvider = browseRepositoryProvider;
  }

  @Override
  public BrowseHomeCoursesViewModel get() {
    // Nothing is cached, so each call builds a new view model.
    return newInstance(browseRepositoryProvider.get());
  }

  public static BrowseHomeCoursesViewModel_Factory create(
      Provider<BrowseRepository> browseRepositoryProvider) {
    // Equivalent to the constructor; the provider is kept as given and is not read until get runs.
    return new BrowseHomeCoursesViewModel_Factory(browseRepositoryProvider);
  }

  public static BrowseHomeCoursesViewModel newInstance(BrowseRepository browseRepository) {
    return new BrowseHomeCoursesViewModel(browseRepository);
  }
}
