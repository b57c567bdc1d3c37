/*
 * Produces TopologyRepository objects from a TopologyService provider, and
 * CommonRepository_Factory in this package takes these as one of its inputs. get() resolves the
 * service once and passes it to newInstance.
 */
package com.quadator.consumption.baseRepos;

import com.quadator.consumption.networkingModule.apiServices.TopologyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopologyRepository_Factory implements Factory<TopologyRepository> {
  private final Provider<TopologyService> topologyServiceProvider;

  public TopologyRepository_Factory(Provider<TopologyService> topologyServiceProvider) {
    this.topologyServiceProvider = topologyServiceProvider;
  }

  /**
   * A new TopologyRepository is returned on each call, while the service instance inside depends
   * on its provider.
   */
  @Override
  public TopologyRepository get() {
    return newInstance(topologyServiceProvider.get());
  }

  public static TopologyRepository_Factory create(
      Provider<TopologyService> topologyServiceProvider) {
    return new TopologyRepository_Factory(topologyServiceProvider);
  }

  public static TopologyRepository newInstance(TopologyService topologyService) {
    return new TopologyRepository(topologyService);
  }
}
