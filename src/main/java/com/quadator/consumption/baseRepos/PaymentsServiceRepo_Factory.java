/*
 * Creates PaymentsServiceRepo objects from a PaymentService provider and a CmsService provider,
 * combining the two services in one object. PaymentsCommonRepository_Factory in this package
 * consumes what this factory builds. get() resolves both providers, payment service first, and
 * hands them to newInstance.
 */
package com.quadator.consumption.baseRepos;

import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.apiServices.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsServiceRepo_Factory implements Factory<PaymentsServiceRepo> {
  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public PaymentsServiceRepo_Factory(Provider<PaymentService> paymentServiceProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Every call constructs a new PaymentsServiceRepo, and if either provider throws, nothing is
   * built.
   */
  @Override
  public PaymentsServiceRepo get() {
    return newInstance(paymentServiceProvider.get(), cmsServiceProvider.get());
  }

  public static PaymentsServiceRepo_Factory create(
      Provider<PaymentService> paymentServiceProvider, Provider<CmsService> cmsServiceProvider) {
    return new PaymentsServiceRepo_Factory(paymentServiceProvider, cmsServiceProvider);
  }

  /**
   * Argument order must match the PaymentsServiceRepo constructor, payment service first.
   */
  public static PaymentsServiceRepo newInstance(PaymentService paymentService,
      CmsService cmsService) {
    return new PaymentsServiceRepo(paymentService, cmsService);
  }
}
