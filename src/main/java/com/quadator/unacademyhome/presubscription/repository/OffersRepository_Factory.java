/*
 * Dagger factory that builds an OffersRepository from a payment service provider and a CMS service
 * provider. create stores the providers. Each get asks both of them for a service and passes the
 * results to newInstance, which calls the constructor directly.
 */
package com.quadator.unacademyhome.presubscription.repository;

import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.apiServices.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersRepository_Factory implements Factory<OffersRepository> {
  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public OffersRepository_Factory(Provider<PaymentService> paymentServiceProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  @Override
  public OffersRepository get() {
    // Both providers are queried on every call, payment first and then CMS. Whether repeated calls
    // share service instances depends on how those providers are scoped, since this factory caches
    // nothing.
    return newInstance(paymentServiceProvider.get(), cmsServiceProvider.get());
  }

  public static OffersRepository_Factory create(Provider<PaymentService> paymentServiceProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new OffersRepository_Factory(paymentServiceProvider, cmsServiceProvider);
  }

  /**
   * Lets callers construct the repository with services they already hold, without going through
   * providers.
   */
  public static OffersRepository newInstance(PaymentService paymentService, CmsService cmsService) {
    return new OffersRepository(paymentService, cmsService);
  }
}
