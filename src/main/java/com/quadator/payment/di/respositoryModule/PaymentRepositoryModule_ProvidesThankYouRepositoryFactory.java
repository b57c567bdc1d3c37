/*
 * Supplies a ThankYouRepository by handing a PaymentModuleService to PaymentRepositoryModule.
 * Building the factory through the constructor or create resolves nothing. The get method fetches
 * the service and delegates to the static method, which calls the module and rejects null.
 */
package com.quadator.payment.di.respositoryModule;

import com.quadator.payment.networking.PaymentModuleService;
import com.quadator.payment.repositories.ThankYouRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentRepositoryModule_ProvidesThankYouRepositoryFactory implements Factory<ThankYouRepository> {
    private final PaymentRepositoryModule module;

    private final Provider<PaymentModuleService> paymentModuleServiceProvider;

    public PaymentRepositoryModule_ProvidesThankYouRepositoryFactory(
            PaymentRepositoryModule module,
            Provider<PaymentModuleService> paymentModuleServiceProvider) {
        this.module = module;
        this.paymentModuleServiceProvider = paymentModuleServiceProvider;
    }

    @Override
    public ThankYouRepository get() {
        // Each get resolves the service again and calls the module again, since this class stores
        // no repository.
        return providesThankYouRepository(module, paymentModuleServiceProvider.get());
    }

    public static ThankYouRepository providesThankYouRepository(PaymentRepositoryModule instance,
            PaymentModuleService paymentModuleService) {
        // A null from the module method becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesThankYouRepository(paymentModuleService));
    }

  public static PaymentRepositoryModule_ProvidesThankYouRepositoryFactory create(PaymentRepositoryModule module, Provider<PaymentModuleService> paymentModuleServiceProvider) {
    return new PaymentRepositoryModule_ProvidesThankYouRepositoryFactory(module, paymentModuleServiceProvider);
  }
}
