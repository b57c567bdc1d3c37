/*
 * Dagger factory for BrowseViewModel, which needs two repositories: a CommonRepository and a
 * TopologyRepository, each held in its own provider. get reads both and passes them to newInstance
 * in that argument order.
 */
package com.quadator.browse.viewmodel;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.TopologyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseViewModel_Factory implements Factory<BrowseViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<TopologyRepository> topologyRepositoryProvider;

  public BrowseViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<TopologyRepository> topologyRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.topologyRepositoryProvider = topologyRepositoryProvider;
  }

  @Override
  public BrowseViewModel get() {
    // The common repository is fetched before the topology one. Both are fetched anew on every
    // call, so each view model gets whatever the providers yield at that moment.
    return newInstance(commonRepositoryProvider.get(), topologyRepositoryProvider.get());
  }

  public static BrowseViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TopologyRepository> topologyRepositoryProvider) {
    return new BrowseViewModel_Factory(commonRepositoryProvider, topologyRepositoryProvider);
  }

  public static BrowseViewModel newInstance(CommonRepository commonRepository,
      TopologyRepository topologyRepository) {
    // Arguments reach the constructor in the same order: common first, then topology.
    return new BrowseViewModel(commonRepository, topologyRepository);
  }
}
