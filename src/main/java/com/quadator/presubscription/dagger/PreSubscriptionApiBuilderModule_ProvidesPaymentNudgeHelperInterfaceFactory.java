/*
 * Supplies a PaymentNudgeHelperInterface, a type from the home package, through
 * PreSubscriptionApiBuilderModule.providesPaymentNudgeHelperInterface, which takes no inputs.
 */
package com.quadator.presubscription.dagger;

import com.quadator.home.api.PaymentNudgeHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvidesPaymentNudgeHelperInterfaceFactory implements Factory<PaymentNudgeHelperInterface> {
  private final PreSubscriptionApiBuilderModule module;

  public PreSubscriptionApiBuilderModule_ProvidesPaymentNudgeHelperInterfaceFactory(
      PreSubscriptionApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public PaymentNudgeHelperInterface get() {
    // Routes through the static method so both entry points share one null check. The module is
    // called again on every request, and nothing is held between calls.
    return providesPaymentNudgeHelperInterface(module);
  }

  public static PaymentNudgeHelperInterface providesPaymentNudgeHelperInterface(
      PreSubscriptionApiBuilderModule instance) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentNudgeHelperInterface());
  }

  public static PreSubscriptionApiBuilderModule_ProvidesPaymentNudgeHelperInterfaceFactory create(PreSubscriptionApiBuilderModule module) {
    return new PreSubscriptionApiBuilderModule_ProvidesPaymentNudgeHelperInterfaceFactory(module);
  }
}
