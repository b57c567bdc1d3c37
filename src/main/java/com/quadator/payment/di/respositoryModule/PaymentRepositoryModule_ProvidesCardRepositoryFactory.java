/*
 * Supplies a CardRepository that PaymentRepositoryModule builds from three collaborators: a
 * PaymentModuleService, a CmsService and a RemoteCacheProviderInterface. The constructor and
 * create just hold the module and the three providers, so nothing is resolved when the factory is
 * built. The get method pulls one value from each provider and hands them to the static method,
 * which makes the module call and rejects a null result.
 */
package com.quadator.payment.di.respositoryModule;

import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.payment.networking.PaymentModuleService;
import com.quadator.payment.repositories.CardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentRepositoryModule_ProvidesCardRepositoryFactory implements Factory<CardRepository> {
    private final PaymentRepositoryModule module;

    private final Provider<PaymentModuleService> paymentModuleServiceProvider;

    private final Provider<CmsService> cmsServiceProvider;

    /**
     * Provider for the remote cache dependency. The static method's parameter with the same name
     * receives the resolved value, not this provider.
     */
    private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

    public PaymentRepositoryModule_ProvidesCardRepositoryFactory(
            PaymentRepositoryModule module,
            Provider<PaymentModuleService> paymentModuleServiceProvider,
            Provider<CmsService> cmsServiceProvider,
            Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
        this.module = module;
        this.paymentModuleServiceProvider = paymentModuleServiceProvider;
        this.cmsServiceProvider = cmsServiceProvider;
        this.remoteCacheProvider = remoteCacheProvider;
    }

    @Override
    public CardRepository get() {
        // Arguments are evaluated left to right, so the payment service is resolved first, then
        // the CMS service, then the cache. Nothing is cached across calls.
        return providesCardRepository(module, paymentModuleServiceProvider.get(), cmsServiceProvider.get(), remoteCacheProvider.get());
    }

    public static CardRepository providesCardRepository(PaymentRepositoryModule instance,
            PaymentModuleService paymentModuleService, CmsService cmsService,
            RemoteCacheProviderInterface remoteCacheProvider) {
        // A null CardRepository from the module shows up here as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesCardRepository(paymentModuleService, cmsService, remoteCacheProvider));
    }

  public static PaymentRepositoryModule_ProvidesCardRepositoryFactory create(PaymentRepositoryModule module, Provider<PaymentModuleService> paymentModuleServiceProvider, Provider<CmsService> cmsServiceProvider, Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    return new PaymentRepositoryModule_ProvidesCardRepositoryFactory(module, paymentModuleServiceProvider, cmsServiceProvider, remoteCacheProvider);
  }
}
