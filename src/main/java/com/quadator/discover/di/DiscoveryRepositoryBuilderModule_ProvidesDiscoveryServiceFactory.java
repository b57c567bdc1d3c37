/*
 * Supplies a DiscoveryService by passing a ClientProvider, taken from its provider, to the
 * module's providesDiscoveryService and null-checking the result. Every get() call asks the module
 * again.
 */
package com.quadator.discover.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.discover.repository.DiscoveryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryRepositoryBuilderModule_ProvidesDiscoveryServiceFactory implements Factory<DiscoveryService> {
    /**
     * This field is a Provider wrapping a ClientProvider. get() unwraps that outer layer, and the
     * module receives the ClientProvider object itself.
     */
    private final Provider<ClientProvider> clientProvider;

    private final DiscoveryRepositoryBuilderModule module;

    public DiscoveryRepositoryBuilderModule_ProvidesDiscoveryServiceFactory(
            DiscoveryRepositoryBuilderModule module, Provider<ClientProvider> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public DiscoveryService get() {
        return providesDiscoveryService(module, clientProvider.get());
    }

    public static DiscoveryService providesDiscoveryService(
            DiscoveryRepositoryBuilderModule instance, ClientProvider clientProvider) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesDiscoveryService(clientProvider));
    }

  public static DiscoveryRepositoryBuilderModule_ProvidesDiscoveryServiceFactory create(DiscoveryRepositoryBuilderModule module, Provider<ClientProvider> clientProvider) {
    return new DiscoveryRepositoryBuilderModule_ProvidesDiscoveryServiceFactory(module, clientProvider);
  }
}
