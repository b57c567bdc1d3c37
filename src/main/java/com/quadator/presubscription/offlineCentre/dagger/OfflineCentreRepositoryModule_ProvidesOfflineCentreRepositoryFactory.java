/*
 * Produces the OfflineCentreRepository binding by collecting six dependencies from Providers and
 * passing them to OfflineCentreRepositoryModule.providesOfflineCentreRepository. The constructor
 * and create() take the module followed by the providers in one fixed order: offline-centre
 * service, offline-centre CMS service, CMS service, educator service, remote cache provider,
 * checkout API. get() resolves every provider at call time in that same order and routes through
 * the static method, which also enforces a non-null result. Nothing is cached, so any reuse of a
 * repository is left to whatever wraps this factory.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.checkout.api.CheckoutApi;
import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.apiServices.EducatorService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.presubscription.offlineCentre.networking.repository.OfflineCentreRepository;
import com.quadator.presubscription.offlineCentre.networking.services.OfflineCentreCmsService;
import com.quadator.presubscription.offlineCentre.networking.services.OfflineCentreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreRepositoryModule_ProvidesOfflineCentreRepositoryFactory implements Factory<OfflineCentreRepository> {
    private final Provider<CheckoutApi> checkoutApiProvider;
    private final Provider<CmsService> cmsServiceProvider;
    private final Provider<EducatorService> educatorServiceProvider;
    private final OfflineCentreRepositoryModule module;
    private final Provider<OfflineCentreCmsService> offlineCmsServiceProvider;
    private final Provider<OfflineCentreService> serviceProvider;
    private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

    /**
     * Parameters are positional: provider is the OfflineCentreService source, provider2 the
     * OfflineCentreCmsService, provider3 the CmsService, provider4 the EducatorService, provider5
     * the remote cache and provider6 the CheckoutApi, matching the assignments below.
     */
    public OfflineCentreRepositoryModule_ProvidesOfflineCentreRepositoryFactory(OfflineCentreRepositoryModule offlineCentreRepositoryModule, Provider<OfflineCentreService> provider, Provider<OfflineCentreCmsService> provider2, Provider<CmsService> provider3, Provider<EducatorService> provider4, Provider<RemoteCacheProviderInterface> provider5, Provider<CheckoutApi> provider6) {
        this.module = offlineCentreRepositoryModule;
        this.serviceProvider = provider;
        this.offlineCmsServiceProvider = provider2;
        this.cmsServiceProvider = provider3;
        this.educatorServiceProvider = provider4;
        this.remoteCacheProvider = provider5;
        this.checkoutApiProvider = provider6;
    }

    /**
     * Argument order must match the module method's signature. Each parameter has a distinct type,
     * so a swapped argument fails to compile rather than wiring in the wrong service.
     */
    public static OfflineCentreRepository providesOfflineCentreRepository(OfflineCentreRepositoryModule offlineCentreRepositoryModule, OfflineCentreService offlineCentreService, OfflineCentreCmsService offlineCentreCmsService, CmsService cmsService, EducatorService educatorService, RemoteCacheProviderInterface remoteCacheProviderInterface, CheckoutApi checkoutApi) {
        // A null repository from the module makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(offlineCentreRepositoryModule.providesOfflineCentreRepository(offlineCentreService, offlineCentreCmsService, cmsService, educatorService, remoteCacheProviderInterface, checkoutApi));
    }

    @Override // javax.inject.Provider
    public OfflineCentreRepository get() {
        // All six providers are resolved before the module is called. An exception from any
        // provider's get() propagates out and no repository is built.
        return providesOfflineCentreRepository(this.module, this.serviceProvider.get(), this.offlineCmsServiceProvider.get(), this.cmsServiceProvider.get(), this.educatorServiceProvider.get(), this.remoteCacheProvider.get(), this.checkoutApiProvider.get());
    }

    /**
     * Passes its arguments straight to the constructor in the same order.
     */
    public static OfflineCentreRepositoryModule_ProvidesOfflineCentreRepositoryFactory create(OfflineCentreRepositoryModule module, Provider<OfflineCentreService> serviceProvider, Provider<OfflineCentreCmsService> offlineCmsServiceProvider, Provider<CmsService> cmsServiceProvider, Provider<EducatorService> educatorServiceProvider, Provider<RemoteCacheProviderInterface> remoteCacheProvider, Provider<CheckoutApi> checkoutApiProvider) {
        return new OfflineCentreRepositoryModule_ProvidesOfflineCentreRepositoryFactory(module, serviceProvider, offlineCmsServiceProvider, cmsServiceProvider, educatorServiceProvider, remoteCacheProvider, checkoutApiProvider);
    }
}
