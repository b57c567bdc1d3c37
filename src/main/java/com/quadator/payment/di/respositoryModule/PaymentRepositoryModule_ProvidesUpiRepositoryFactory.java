/*
 * Supplies an UpiRepository by passing a PaymentModuleService to PaymentRepositoryModule. The
 * factory keeps only the module and the service provider. The get method resolves the service when
 * asked and forwards it to the static method, which makes the module call and null check.
 */
package com.quadator.payment.di.respositoryModule;

import com.quadator.payment.networking.PaymentModuleService;
import com.quadator.payment.repositories.UpiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentRepositoryModule_ProvidesUpiRepositoryFactory implements Factory<UpiRepository> {
    private final PaymentRepositoryModule module;

    private final Provider<PaymentModuleService> paymentModuleServiceProvider;

    public PaymentRepositoryModule_ProvidesUpiRepositoryFactory(
            PaymentRepositoryModule module,
            Provider<PaymentModuleService> paymentModuleServiceProvider) {
        this.module = module;
        this.paymentModuleServiceProvider = paymentModuleServiceProvider;
    }

    @Override
    public UpiRepository get() {
        // No repository is cached, so each call resolves the service and calls the module method
        // again.
        return providesUpiRepository(module, paymentModuleServiceProvider.get());
    }

    public static UpiRepository providesUpiRepository(PaymentRepositoryModule instance,
            PaymentModuleService paymentModuleService) {
        // A null result from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesUpiRepository(paymentModuleService));
    }

  public static PaymentRepositoryModule_ProvidesUpiRepositoryFactory create(PaymentRepositoryModule module, Provider<PaymentModuleService> paymentModuleServiceProvider) {
    return new PaymentRepositoryModule_ProvidesUpiRepositoryFactory(module, paymentModuleServiceProvider);
  }
}
