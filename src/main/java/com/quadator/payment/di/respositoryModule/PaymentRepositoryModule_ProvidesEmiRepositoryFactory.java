/*
 * Supplies an EmiRepository by handing a PaymentModuleService to PaymentRepositoryModule. The
 * factory holds only the module and the service provider. The get method resolves the service on
 * demand and forwards it to the static method, which makes the module call and can also be used
 * directly.
 */
package com.quadator.payment.di.respositoryModule;

import com.quadator.payment.networking.PaymentModuleService;
import com.quadator.payment.repositories.EmiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentRepositoryModule_ProvidesEmiRepositoryFactory implements Factory<EmiRepository> {
    private final PaymentRepositoryModule module;

    private final Provider<PaymentModuleService> paymentModuleServiceProvider;

    public PaymentRepositoryModule_ProvidesEmiRepositoryFactory(
            PaymentRepositoryModule module,
            Provider<PaymentModuleService> paymentModuleServiceProvider) {
        this.module = module;
        this.paymentModuleServiceProvider = paymentModuleServiceProvider;
    }

    @Override
    public EmiRepository get() {
        // Every call resolves the service again and calls the module again; no repository is kept
        // here.
        return providesEmiRepository(module, paymentModuleServiceProvider.get());
    }

    public static EmiRepository providesEmiRepository(PaymentRepositoryModule instance,
            PaymentModuleService paymentModuleService) {
        // Turns a null return from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesEmiRepository(paymentModuleService));
    }

  public static PaymentRepositoryModule_ProvidesEmiRepositoryFactory create(PaymentRepositoryModule module, Provider<PaymentModuleService> paymentModuleServiceProvider) {
    return new PaymentRepositoryModule_ProvidesEmiRepositoryFactory(module, paymentModuleServiceProvider);
  }
}
