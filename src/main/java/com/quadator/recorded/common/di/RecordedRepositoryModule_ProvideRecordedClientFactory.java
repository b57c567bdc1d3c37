/*
 * Supplies the RecordedService by passing a ClientProvider to
 * RecordedRepositoryModule.provideRecordedClient. Each get() asks the provider for the
 * ClientProvider and calls the module again, and nothing is cached here.
 */
package com.quadator.recorded.common.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.recorded.network.service.RecordedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordedRepositoryModule_ProvideRecordedClientFactory implements Factory<RecordedService> {
  private final RecordedRepositoryModule module;

  private final Provider<ClientProvider> clientProvider;

  public RecordedRepositoryModule_ProvideRecordedClientFactory(RecordedRepositoryModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public RecordedService get() {
    return provideRecordedClient(module, clientProvider.get());
  }

  public static RecordedService provideRecordedClient(RecordedRepositoryModule module,
      ClientProvider clientProvider) {
    // A null service from the module causes an exception here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideRecordedClient(clientProvider));
  }

  public static RecordedRepositoryModule_ProvideRecordedClientFactory create(RecordedRepositoryModule module, Provider<ClientProvider> clientProvider) {
    return new RecordedRepositoryModule_ProvideRecordedClientFactory(module, clientProvider);
  }
}
