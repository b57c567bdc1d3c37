/*
 * Supplies a NetbankingRepository by passing a PaymentModuleService into PaymentRepositoryModule.
 * The constructor and create only store the module and the provider. The service is resolved
 * later, inside get, and the static method then performs the module call and the null check.
 */
package com.quadator.payment.di.respositoryModule;

import com.quadator.payment.networking.PaymentModuleService;
import com.quadator.payment.repositories.NetbankingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentRepositoryModule_ProvidesNetbankingRepositoryFactory implements Factory<NetbankingRepository> {
    private final PaymentRepositoryModule module;

    private final Provider<PaymentModuleService> paymentModuleServiceProvider;

    public PaymentRepositoryModule_ProvidesNetbankingRepositoryFactory(
            PaymentRepositoryModule module,
            Provider<PaymentModuleService> paymentModuleServiceProvider) {
        this.module = module;
        this.paymentModuleServiceProvider = paymentModuleServiceProvider;
    }

    @Override
    public NetbankingRepository get() {
        // The provider is asked for the service on every call, and the repository is not kept
        // between calls.
        return providesNetbankingRepository(module, paymentModuleServiceProvider.get());
    }

    public static NetbankingRepository providesNetbankingRepository(PaymentRepositoryModule instance,
            PaymentModuleService paymentModuleService) {
        // If the module method returns null, a NullPointerException is thrown here.
        return Preconditions.checkNotNullFromProvides(instance.providesNetbankingRepository(paymentModuleService));
    }

  public static PaymentRepositoryModule_ProvidesNetbankingRepositoryFactory create(PaymentRepositoryModule module, Provider<PaymentModuleService> paymentModuleServiceProvider) {
    return new PaymentRepositoryModule_ProvidesNetbankingRepositoryFactory(module, paymentModuleServiceProvider);
  }
}
