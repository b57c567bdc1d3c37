/*
 * Supplies a DiscoveryRepository by resolving a DiscoveryService, a CmsService and a
 * RemoteCacheProviderInterface from their providers and passing them to the module's
 * providesDiscoveryRepository. The constructor only stores the providers. get() resolves all three
 * on each call, and the static helper null-checks what the module returns.
 */
package com.quadator.discover.di;

import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.discover.repository.DiscoveryRepository;
import com.quadator.discover.repository.DiscoveryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryRepositoryBuilderModule_ProvidesDiscoveryRepositoryFactory implements Factory<DiscoveryRepository> {
    private final Provider<CmsService> cmsServiceProvider;

    private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

    private final DiscoveryRepositoryBuilderModule module;

    /**
     * Held as a provider, so whatever work it takes to build the service runs at get() time, not
     * when this factory is created.
     */
    private final Provider<DiscoveryService> serviceProvider;

    public DiscoveryRepositoryBuilderModule_ProvidesDiscoveryRepositoryFactory(
            DiscoveryRepositoryBuilderModule module,
            Provider<DiscoveryService> serviceProvider,
            Provider<CmsService> cmsServiceProvider,
            Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.cmsServiceProvider = cmsServiceProvider;
        this.remoteCacheProvider = remoteCacheProvider;
    }

    @Override
    public DiscoveryRepository get() {
        // Arguments resolve left to right: service first, then CMS, then cache. If the service
        // provider throws, the other two are never asked.
        return providesDiscoveryRepository(module, serviceProvider.get(), cmsServiceProvider.get(), remoteCacheProvider.get());
    }

    public static DiscoveryRepository providesDiscoveryRepository(
            DiscoveryRepositoryBuilderModule instance,
            DiscoveryService service,
            CmsService cmsService,
            RemoteCacheProviderInterface remoteCacheProvider) {
        // A null repository from the module fails here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesDiscoveryRepository(service, cmsService, remoteCacheProvider));
    }

  public static DiscoveryRepositoryBuilderModule_ProvidesDiscoveryRepositoryFactory create(DiscoveryRepositoryBuilderModule module, Provider<DiscoveryService> serviceProvider, Provider<CmsService> cmsServiceProvider, Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    return new DiscoveryRepositoryBuilderModule_ProvidesDiscoveryRepositoryFactory(module, serviceProvider, cmsServiceProvider, remoteCacheProvider);
  }
}
