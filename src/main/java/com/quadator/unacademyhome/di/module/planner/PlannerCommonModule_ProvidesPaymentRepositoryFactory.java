/*
 * Supplies a PaymentRepository by passing a PaymentService to
 * PlannerCommonModule.providesPaymentRepository. get() resolves the service from its provider at
 * call time rather than at construction, so the service is not requested until a repository is
 * asked for.
 */
package com.quadator.unacademyhome.di.module.planner;

import com.quadator.consumption.networkingModule.apiServices.PaymentService;
import com.quadator.unacademyhome.presubscription.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerCommonModule_ProvidesPaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final PlannerCommonModule module;

  private final Provider<PaymentService> paymentServiceProvider;

  public PlannerCommonModule_ProvidesPaymentRepositoryFactory(PlannerCommonModule module,
      Provider<PaymentService> paymentServiceProvider) {
    this.module = module;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PaymentRepository get() {
    return providesPaymentRepository(module, paymentServiceProvider.get());
  }

  /**
   * Static entry point for wiring this factory; it only stores the module and provider and does no
   * work until get() runs.
   */
  public static PlannerCommonModule_ProvidesPaymentRepositoryFactory create(
      PlannerCommonModule module, Provider<PaymentService> paymentServiceProvider) {
    return new PlannerCommonModule_ProvidesPaymentRepositoryFactory(module, paymentServiceProvider);
  }

  public static PaymentRepository providesPaymentRepository(PlannerCommonModule instance,
      PaymentService paymentService) {
    // A null from the module method fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providesPaymentRepository(paymentService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
