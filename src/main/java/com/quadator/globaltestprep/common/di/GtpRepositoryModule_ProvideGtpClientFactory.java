/*
 * Builds a GtpService by passing a ClientProvider, obtained from its provider on each get(), to
 * the module's provideGtpClient.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.globaltestprep.network.service.GtpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpRepositoryModule_ProvideGtpClientFactory implements Factory<GtpService> {
  private final GtpRepositoryModule module;

  /**
   * Source of the client handed to the module; it is read only inside get(), not at construction.
   */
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
    // A null result from the module fails here with a NullPointerException, so consumers of
    // GtpService always receive a non-null instance.
    return Preconditions.checkNotNullFromProvides(instance.provideGtpClient(clientProvider));
  }

  public static GtpRepositoryModule_ProvideGtpClientFactory create(GtpRepositoryModule module, Provider<ClientProvider> clientProvider) {
    return new GtpRepositoryModule_ProvideGtpClientFactory(module, clientProvider);
  }
}
