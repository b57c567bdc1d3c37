/*
 * Supplies the PayInPartsNavigation implementation by calling PayInPartsNavigationModule, which
 * takes no inputs. get() forwards to the static method, which throws if the module returns null.
 */
package com.quadator.payinparts.di;

import com.quadator.payinparts.api.navigation.PayInPartsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayInPartsNavigationModule_ProvidesPaymentNavigationFactory implements Factory<PayInPartsNavigation> {
  private final PayInPartsNavigationModule module;

  public PayInPartsNavigationModule_ProvidesPaymentNavigationFactory(
      PayInPartsNavigationModule module) {
    this.module = module;
  }

  @Override
  public PayInPartsNavigation get() {
    // This factory keeps no instance, so each get() asks the module again.
    return providesPaymentNavigation(module);
  }

  public static PayInPartsNavigation providesPaymentNavigation(PayInPartsNavigationModule instance) {
    // Turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentNavigation());
  }

  public static PayInPartsNavigationModule_ProvidesPaymentNavigationFactory create(PayInPartsNavigationModule module) {
    return new PayInPartsNavigationModule_ProvidesPaymentNavigationFactory(module);
  }
}
