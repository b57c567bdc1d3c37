/*
 * Supplies a CheckoutNavigation to the Dagger graph by calling
 * CheckoutApiModule.provideCheckoutNavigation, which takes no dependencies. Each get() call
 * invokes the module method again rather than returning a stored instance.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.api.CheckoutNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutApiModule_ProvideCheckoutNavigationFactory implements Factory<CheckoutNavigation> {
  private final CheckoutApiModule module;

  public CheckoutApiModule_ProvideCheckoutNavigationFactory(CheckoutApiModule module) {
    this.module = module;
  }

  @Override
  public CheckoutNavigation get() {
    return provideCheckoutNavigation(module);
  }

  public static CheckoutNavigation provideCheckoutNavigation(CheckoutApiModule instance) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutNavigation());
  }

  /**
   * Wraps the module without calling it; the first call happens in get().
   */
  public static CheckoutApiModule_ProvideCheckoutNavigationFactory create(CheckoutApiModule module) {
    return new CheckoutApiModule_ProvideCheckoutNavigationFactory(module);
  }
}
