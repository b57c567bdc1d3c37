/*
 * Supplies a BrowseService built by the module from a ClientProvider. get() resolves the
 * ClientProvider and delegates to the module every time it is called, keeping no service of its
 * own.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.repo.BrowseService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseRepositoryBuilderModule_BrowseServiceFactory implements Factory<BrowseService> {
    private final BrowseRepositoryBuilderModule module;
    /**
     * Holds the Provider of ClientProvider; calling get() on it yields the ClientProvider instance
     * that the module receives.
     */
    private final Provider<ClientProvider> clientProvider;

    public BrowseRepositoryBuilderModule_BrowseServiceFactory(BrowseRepositoryBuilderModule module, Provider<ClientProvider> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public BrowseService get() {
        return browseService(module, clientProvider.get());
    }

    public static BrowseRepositoryBuilderModule_BrowseServiceFactory create(BrowseRepositoryBuilderModule module, Provider<ClientProvider> clientProvider) {
    return new BrowseRepositoryBuilderModule_BrowseServiceFactory(module, clientProvider);
  }

  public static BrowseService browseService(BrowseRepositoryBuilderModule instance, ClientProvider clientProvider) {
        // Throws a NullPointerException if the module returns a null service.
        return Preconditions.checkNotNullFromProvides(instance.browseService(clientProvider));
    }
}
