/*
 * Builds BatchesViewModel instances for Dagger from a BrowseRepository provider, which create
 * wraps and get reads.
 */
package com.quadator.browse.viewmodel;

import com.quadator.browse.data.BrowseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchesViewModel_Factory implements Factory<BatchesViewModel> {
  private final Provider<BrowseRepository> browseRepositoryProvider;

  public BatchesViewModel_Factory(Provider<BrowseRepository> browseRepositoryProvider) {
    this.browseRepositoryProvider = browseRepositoryProvider;
  }

  @Override
  public BatchesViewModel get() {
    // Asks the provider for a repository on every call, so whether view models share one
    // repository depends on that provider's scope.
    return newInstance(browseRepositoryProvider.get());
  }

  public static BatchesViewModel_Factory create(Provider<BrowseRepository> browseRepositoryProvider) {
    return new BatchesViewModel_Factory(browseRepositoryProvider);
  }

  public static BatchesViewModel newInstance(BrowseRepository browseRepository) {
    return new BatchesViewModel(browseRepository);
  }
}
