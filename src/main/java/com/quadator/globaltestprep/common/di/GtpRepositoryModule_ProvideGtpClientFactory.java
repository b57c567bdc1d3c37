package com.quadator.globaltestprep.common.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.globaltestprep.network.service.GtpService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * GtpService is built from ClientProvider, not from the NonAuthenticatedClientProvider that backs
 * GtpCmsService.
 */
public final class GtpRepositoryModule_ProvideGtpClientFactory implements Provider<GtpService> {
  private final GtpRepositoryModule module;

  private final Provider<ClientProvider> clientProvider;

  public GtpRepositoryModule_ProvideGtpClientFactory(GtpRepositoryModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public GtpService get() {
    return provideGtpClient(module, clientProvider.get());
  }

  public static GtpService provideGtpClient(GtpRepositoryModule instance, ClientProvider clientProvider) {
    // A null from the module throws NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideGtpClient(clientProvider));
  }
}
