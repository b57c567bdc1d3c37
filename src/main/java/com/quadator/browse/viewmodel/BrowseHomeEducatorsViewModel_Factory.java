/*
 * Creates BrowseHomeEducatorsViewModel for Dagger by passing a BrowseRepository from the stored
 * provider to the view model's constructor.
 */
package com.quadator.browse.viewmodel;

import com.quadator.browse.data.BrowseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseHomeEducatorsViewModel_Factory implements Factory<BrowseHomeEducatorsViewModel> {
  private final Provider<BrowseRepository> browseRepositoryProvider;

  public BrowseHomeEducatorsViewModel_Factory(Provider<BrowseRepository> browseRepositoryProvider) {
    this.browseRepositoryProvider = browseRepositoryProvider;
  }

  @Override
  public BrowseHomeEducatorsViewModel get() {
    // Resolves the repository lazily, at the moment a view model is requested, not when the
    // factory is built.
    return newInstance(browseRepositoryProvider.get());
  }

  public static BrowseHomeEducatorsViewModel_Factory create(
      Provider<BrowseRepository> browseRepositoryProvider) {
    return new BrowseHomeEducatorsViewModel_Factory(browseRepositoryProvider);
  }

  public static BrowseHomeEducatorsViewModel newInstance(BrowseRepository browseRepository) {
    // Used by get, and can also be called directly with a ready repository.
    return new BrowseHomeEducatorsViewModel(browseRepository);
  }
}
