/*
 * Supplies CommunityService by passing the ClientProvider from its provider to
 * CommunityRepositoryModule.provideCommunityClient. This service type is one of the inputs of the
 * repository factory in this package.
 */
package com.quadator.community.dagger;

import com.quadator.community.network.service.CommunityService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityRepositoryModule_ProvideCommunityClientFactory implements Factory<CommunityService> {
  private final CommunityRepositoryModule module;

  /**
   * Resolved on each get and passed straight to the module method, which builds the service from
   * it.
   */
  private final Provider<ClientProvider> clientProvider;

  public CommunityRepositoryModule_ProvideCommunityClientFactory(
      CommunityRepositoryModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CommunityService get() {
    return provideCommunityClient(module, clientProvider.get());
  }

  public static CommunityService provideCommunityClient(CommunityRepositoryModule instance,
      ClientProvider clientProvider) {
    // A null service from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityClient(clientProvider));
  }

  public static CommunityRepositoryModule_ProvideCommunityClientFactory create(CommunityRepositoryModule module, Provider<ClientProvider> clientProvider) {
    return new CommunityRepositoryModule_ProvideCommunityClientFactory(module, clientProvider);
  }
}
