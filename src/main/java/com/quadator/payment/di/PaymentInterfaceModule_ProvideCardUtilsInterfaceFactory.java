/*
 * Supplies CardUtilsInterface to the dependency graph from PaymentInterfaceModule, which is the
 * factory's only state. get() forwards the stored module to the static provideCardUtilsInterface,
 * and create() builds a factory around a given module.
 */
package com.quadator.payment.di;

import com.quadator.payment.api.interfaces.CardUtilsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentInterfaceModule_ProvideCardUtilsInterfaceFactory implements Factory<CardUtilsInterface> {
  private final PaymentInterfaceModule module;

  public PaymentInterfaceModule_ProvideCardUtilsInterfaceFactory(PaymentInterfaceModule module) {
    this.module = module;
  }

  @Override
  public CardUtilsInterface get() {
    return provideCardUtilsInterface(module);
  }

  public static CardUtilsInterface provideCardUtilsInterface(PaymentInterfaceModule instance) {
    // A null result from the module method makes this throw rather than return.
    return Preconditions.checkNotNullFromProvides(instance.provideCardUtilsInterface());
  }

  public static PaymentInterfaceModule_ProvideCardUtilsInterfaceFactory create(PaymentInterfaceModule module) {
    return new PaymentInterfaceModule_ProvideCardUtilsInterfaceFactory(module);
  }
}
