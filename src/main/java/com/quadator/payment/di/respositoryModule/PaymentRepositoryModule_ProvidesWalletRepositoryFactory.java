/*
 * Supplies a WalletRepository by handing a PaymentModuleService to PaymentRepositoryModule. The
 * constructor and create only store the module and provider. The get method resolves the service
 * on each call and delegates to the static method, which calls the module and rejects a null
 * result.
 */
package com.quadator.payment.di.respositoryModule;

import com.quadator.payment.networking.PaymentModuleService;
import com.quadator.payment.repositories.WalletRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentRepositoryModule_ProvidesWalletRepositoryFactory implements Factory<WalletRepository> {
    private final PaymentRepositoryModule module;

    private final Provider<PaymentModuleService> paymentModuleServiceProvider;

    public PaymentRepositoryModule_ProvidesWalletRepositoryFactory(
            PaymentRepositoryModule module,
            Provider<PaymentModuleService> paymentModuleServiceProvider) {
        this.module = module;
        this.paymentModuleServiceProvider = paymentModuleServiceProvider;
    }

    @Override
    public WalletRepository get() {
        // The service is fetched anew on every get, and nothing is cached between calls.
        return providesWalletRepository(module, paymentModuleServiceProvider.get());
    }

    public static WalletRepository providesWalletRepository(PaymentRepositoryModule instance,
            PaymentModuleService paymentModuleService) {
        // Throws a NullPointerException when the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesWalletRepository(paymentModuleService));
    }

  public static PaymentRepositoryModule_ProvidesWalletRepositoryFactory create(PaymentRepositoryModule module, Provider<PaymentModuleService> paymentModuleServiceProvider) {
    return new PaymentRepositoryModule_ProvidesWalletRepositoryFactory(module, paymentModuleServiceProvider);
  }
}
