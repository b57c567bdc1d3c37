/*
 * Supplies NetbankingUtilsInterface to the dependency graph from PaymentInterfaceModule, which is
 * kept as the factory's only state. get() calls the static provideNetbankingUtilsInterface with
 * that module, and create() builds a factory around a given module.
 */
package com.quadator.payment.di;

import com.quadator.payment.api.interfaces.NetbankingUtilsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentInterfaceModule_ProvideNetbankingUtilsInterfaceFactory implements Factory<NetbankingUtilsInterface> {
  private final PaymentInterfaceModule module;

  public PaymentInterfaceModule_ProvideNetbankingUtilsInterfaceFactory(
      PaymentInterfaceModule module) {
    this.module = module;
  }

  @Override
  public NetbankingUtilsInterface get() {
    return provideNetbankingUtilsInterface(module);
  }

  public static NetbankingUtilsInterface provideNetbankingUtilsInterface(
      PaymentInterfaceModule instance) {
    // A null result from the module's provider method raises an exception here rather than being
    // handed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNetbankingUtilsInterface());
  }

  public static PaymentInterfaceModule_ProvideNetbankingUtilsInterfaceFactory create(PaymentInterfaceModule module) {
    return new PaymentInterfaceModule_ProvideNetbankingUtilsInterfaceFactory(module);
  }
}
