/*
 * Supplies PaymentRepository to Dagger, building a new one on every get() around the
 * PaymentService taken from its single provider.
 */
package com.quadator.unacademyhome.presubscription.repository;

import com.quadator.consumption.networkingModule.apiServices.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<PaymentService> paymentServiceProvider;

  public PaymentRepository_Factory(Provider<PaymentService> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PaymentRepository get() {
    // The service provider is read here rather than in the constructor, so the service is resolved
    // only when a repository is actually requested, and again on each request.
    return newInstance(paymentServiceProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<PaymentService> paymentServiceProvider) {
    return new PaymentRepository_Factory(paymentServiceProvider);
  }

  public static PaymentRepository newInstance(PaymentService paymentService) {
    return new PaymentRepository(paymentService);
  }
}
