/*
 * Creates the GLOService by passing a ClientProvider to GloRepositoryModule.provideGloService.
 * get() resolves the client provider on each call and returns the module's result after a null
 * check.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.consumption.setup.glo.repository.GLOService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GloRepositoryModule_ProvideGloServiceFactory implements Factory<GLOService> {

    private final GloRepositoryModule module;

    private final Provider<ClientProvider> clientProvider;

    public GloRepositoryModule_ProvideGloServiceFactory(
            GloRepositoryModule module,
            Provider<ClientProvider> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public GLOService get() {
        // The ClientProvider is fetched per call, so the service is built from whatever client the
        // provider currently returns.
        return provideGloService(module, clientProvider.get());
    }

    public static GLOService provideGloService(
            GloRepositoryModule instance,
            ClientProvider clientProvider) {
        // A null service from the module raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideGloService(clientProvider));
    }

  public static GloRepositoryModule_ProvideGloServiceFactory create(GloRepositoryModule module, Provider<ClientProvider> clientProvider) {
    return new GloRepositoryModule_ProvideGloServiceFactory(module, clientProvider);
  }
}
