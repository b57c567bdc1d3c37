/*
 * Supplies a CheckoutApi to the Dagger graph. get() asks the PaymentsCommonRepository provider for
 * a repository, then passes it to CheckoutApiModule.provideCheckoutApi. No result is cached, so
 * each get() call repeats both steps.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.api.CheckoutApi;
import com.quadator.checkout.repository.PaymentsCommonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutApiModule_ProvideCheckoutApiFactory implements Factory<CheckoutApi> {
  private final CheckoutApiModule module;

  private final Provider<PaymentsCommonRepository> paymentsCommonRepositoryProvider;

  public CheckoutApiModule_ProvideCheckoutApiFactory(CheckoutApiModule module,
      Provider<PaymentsCommonRepository> paymentsCommonRepositoryProvider) {
    this.module = module;
    this.paymentsCommonRepositoryProvider = paymentsCommonRepositoryProvider;
  }

  @Override
  public CheckoutApi get() {
    // The repository is resolved lazily, only when an API is requested, not when the factory is
    // built.
    return provideCheckoutApi(module, paymentsCommonRepositoryProvider.get());
  }

  public static CheckoutApi provideCheckoutApi(CheckoutApiModule instance,
      PaymentsCommonRepository paymentsCommonRepository) {
    // If the module method returns null, it is rejected here with a NullPointerException instead
    // of being handed to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutApi(paymentsCommonRepository));
  }

  /**
   * Only stores its arguments, so nothing is resolved until get() runs.
   */
  public static CheckoutApiModule_ProvideCheckoutApiFactory create(CheckoutApiModule module, Provider<PaymentsCommonRepository> paymentsCommonRepositoryProvider) {
    return new CheckoutApiModule_ProvideCheckoutApiFactory(module, paymentsCommonRepositoryProvider);
  }
}
