/*
 * Supplies a PaymentProcessingRepository by passing a PaymentModuleService to
 * PaymentRepositoryModule. The constructor and create only keep the module and the service
 * provider. The get method resolves the service and forwards it to the static method, which makes
 * the module call and the null check. That method can also be used directly with an existing
 * service.
 */
package com.quadator.payment.di.respositoryModule;

import com.quadator.payment.networking.PaymentModuleService;
import com.quadator.payment.repositories.PaymentProcessingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentRepositoryModule_ProvidePaymentProcessingRepositoryFactory implements Factory<PaymentProcessingRepository> {
    private final PaymentRepositoryModule module;

    private final Provider<PaymentModuleService> paymentModuleServiceProvider;

    public PaymentRepositoryModule_ProvidePaymentProcessingRepositoryFactory(
            PaymentRepositoryModule module,
            Provider<PaymentModuleService> paymentModuleServiceProvider) {
        this.module = module;
        this.paymentModuleServiceProvider = paymentModuleServiceProvider;
    }

    @Override
    public PaymentProcessingRepository get() {
        // The service provider is queried on each get, and this class holds no repository between
        // calls.
        return providePaymentProcessingRepository(module, paymentModuleServiceProvider.get());
    }

    public static PaymentProcessingRepository providePaymentProcessingRepository(
            PaymentRepositoryModule instance, PaymentModuleService paymentModuleService) {
        // Throws a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePaymentProcessingRepository(paymentModuleService));
    }

  public static PaymentRepositoryModule_ProvidePaymentProcessingRepositoryFactory create(PaymentRepositoryModule module, Provider<PaymentModuleService> paymentModuleServiceProvider) {
    return new PaymentRepositoryModule_ProvidePaymentProcessingRepositoryFactory(module, paymentModuleServiceProvider);
  }
}
