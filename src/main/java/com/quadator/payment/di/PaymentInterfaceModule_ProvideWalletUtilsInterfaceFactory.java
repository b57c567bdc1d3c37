/*
 * Supplies WalletUtilsInterface to the dependency graph from PaymentInterfaceModule, with no other
 * inputs. get() delegates to the static provideWalletUtilsInterface, which callers holding a
 * module can also call directly, and create() wraps a module in a new factory.
 */
package com.quadator.payment.di;

import com.quadator.payment.api.interfaces.WalletUtilsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentInterfaceModule_ProvideWalletUtilsInterfaceFactory implements Factory<WalletUtilsInterface> {
  private final PaymentInterfaceModule module;

  public PaymentInterfaceModule_ProvideWalletUtilsInterfaceFactory(PaymentInterfaceModule module) {
    this.module = module;
  }

  @Override
  public WalletUtilsInterface get() {
    return provideWalletUtilsInterface(module);
  }

  public static WalletUtilsInterface provideWalletUtilsInterface(PaymentInterfaceModule instance) {
    // Throws instead of returning when the module gives null.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletUtilsInterface());
  }

  public static PaymentInterfaceModule_ProvideWalletUtilsInterfaceFactory create(PaymentInterfaceModule module) {
    return new PaymentInterfaceModule_ProvideWalletUtilsInterfaceFactory(module);
  }
}
