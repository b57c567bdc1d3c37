/*
 * Obtains the AadService by handing a ClientProvider, pulled from its provider on each get(), to
 * AadRepositoryModule.aadClientProvider. Despite the method name, the value returned is the
 * service, not a client provider.
 */
package com.quadator.askadoubt.di.aadmodules;

import dagger.internal.Factory;
import com.quadator.askadoubt.repository.AadService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadRepositoryModule_AadClientProviderFactory implements Factory<AadService> {
  private final AadRepositoryModule module;

  private final Provider<ClientProvider> clientProvider;

  public AadRepositoryModule_AadClientProviderFactory(AadRepositoryModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AadService get() {
    return aadClientProvider(module, clientProvider.get());
  }

  public static AadService aadClientProvider(AadRepositoryModule module,
      ClientProvider clientProvider) {
    // A null from the module becomes a NullPointerException, so an AadService returned here is
    // never null.
    return Preconditions.checkNotNullFromProvides(module.aadClientProvider(clientProvider));
  }


  public static AadRepositoryModule_AadClientProviderFactory create(AadRepositoryModule module,
      Provider<ClientProvider> clientProvider) {

    return new AadRepositoryModule_AadClientProviderFactory(module, clientProvider);

  }
}
