/*
 * Assembles a GLORepository from three dependencies, a GLOService, a CmsService and a
 * RemoteCacheProviderInterface, by passing them to GloRepositoryModule.providesGloRepository.
 * create keeps the module and three providers. get() resolves all three in declaration order and
 * delegates to the static method, which rejects a null repository. The GLOService input can itself
 * come from the sibling service factory, so building a repository may first build a service.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.consumption.setup.glo.repository.GLORepository;
import com.quadator.consumption.setup.glo.repository.GLOService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GloRepositoryModule_ProvidesGloRepositoryFactory implements Factory<GLORepository> {

    private final GloRepositoryModule module;

    /**
     * Resolved on each get(); if it is backed by the GLOService factory, that factory's module
     * call runs as part of this one.
     */
    private final Provider<GLOService> gloServiceProvider;

    private final Provider<CmsService> cmsServiceProvider;

    private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

    public GloRepositoryModule_ProvidesGloRepositoryFactory(
            GloRepositoryModule module,
            Provider<GLOService> gloServiceProvider,
            Provider<CmsService> cmsServiceProvider,
            Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
        this.module = module;
        this.gloServiceProvider = gloServiceProvider;
        this.cmsServiceProvider = cmsServiceProvider;
        this.remoteCacheProvider = remoteCacheProvider;
    }

    @Override
    public GLORepository get() {
        // All three providers are resolved before the module is called. A failure in any of them,
        // such as a null-check exception from the service factory, stops the repository from being
        // built.
        return providesGloRepository(module, gloServiceProvider.get(), cmsServiceProvider.get(),
                remoteCacheProvider.get());
    }

    public static GLORepository providesGloRepository(GloRepositoryModule instance,
                                                      GLOService gloService,
                                                      CmsService cmsService,
                                                      RemoteCacheProviderInterface remoteCacheProviderInterface) {
        // checkNotNullFromProvides ensures no injection site ever receives a null repository; a
        // null from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                instance.providesGloRepository(gloService, cmsService, remoteCacheProviderInterface));
    }

  public static GloRepositoryModule_ProvidesGloRepositoryFactory create(GloRepositoryModule module, Provider<GLOService> gloServiceProvider, Provider<CmsService> cmsServiceProvider, Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    return new GloRepositoryModule_ProvidesGloRepositoryFactory(module, gloServiceProvider, cmsServiceProvider, remoteCacheProvider);
  }
}
