/*
 * Dagger factory that makes a BrowseHomeBatchesViewModel from a BrowseRepository taken from the
 * provider stored at construction.
 */
package com.quadator.browse.viewmodel;

import com.quadator.browse.repo.BrowseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseHomeBatchesViewModel_Factory implements Factory<BrowseHomeBatchesViewModel> {
  private final Provider<BrowseRepository> browseRepositoryProvider;

  public BrowseHomeBatchesViewModel_Factory(Provider<BrowseRepository> browseRepositoryProvider) {
    this.browseRepositoryProvider = browseRepositoryProvider;
  }

  @Override
  public BrowseHomeBatchesViewModel get() {
    // The provider is queried on each call and not cached here; the result goes straight into
    // newInstance.
    return newInstance(browseRepositoryProvider.get());
  }

  public static BrowseHomeBatchesViewModel_Factory create(
      Provider<BrowseRepository> browseRepositoryProvider) {
    return new BrowseHomeBatchesViewModel_Factory(browseRepositoryProvider);
  }

  public static BrowseHomeBatchesViewModel newInstance(BrowseRepository browseRepository) {
    // Constructs the view model directly from a given repository, without a provider, for callers
    // that already hold one.
    return new BrowseHomeBatchesViewModel(browseRepository);
  }
}
