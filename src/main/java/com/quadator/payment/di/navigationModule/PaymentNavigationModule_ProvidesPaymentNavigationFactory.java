/*
 * Supplies a PaymentNavigation by passing a WebNavigation and a URLConstantsInterface to the
 * module's providesPaymentNavigation method. get() resolves both dependencies from their providers
 * on each call and delegates to the static helper. That helper can also be called directly when
 * the dependencies are already in hand. create only wraps the constructor with the same arguments.
 */
package com.quadator.payment.di.navigationModule;

import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.web.api.WebNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentNavigationModule_ProvidesPaymentNavigationFactory implements Factory<PaymentNavigation> {
  private final PaymentNavigationModule module;

  private final Provider<WebNavigation> webNavigationProvider;

  private final Provider<URLConstantsInterface> urlConstantsInterfaceProvider;

  public PaymentNavigationModule_ProvidesPaymentNavigationFactory(PaymentNavigationModule module,
      Provider<WebNavigation> webNavigationProvider,
      Provider<URLConstantsInterface> urlConstantsInterfaceProvider) {
    this.module = module;
    this.webNavigationProvider = webNavigationProvider;
    this.urlConstantsInterfaceProvider = urlConstantsInterfaceProvider;
  }

  @Override
  public PaymentNavigation get() {
    // webNavigationProvider is resolved before urlConstantsInterfaceProvider. No result is kept,
    // so every get() asks the module again.
    return providesPaymentNavigation(module, webNavigationProvider.get(), urlConstantsInterfaceProvider.get());
  }

  public static PaymentNavigationModule_ProvidesPaymentNavigationFactory create(PaymentNavigationModule module,
      Provider<WebNavigation> webNavigationProvider,
      Provider<URLConstantsInterface> urlConstantsInterfaceProvider) {
    return new PaymentNavigationModule_ProvidesPaymentNavigationFactory(module, webNavigationProvider, urlConstantsInterfaceProvider);
  }

  public static PaymentNavigation providesPaymentNavigation(PaymentNavigationModule instance,
      WebNavigation webNavigation, URLConstantsInterface urLConstantsInterface) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentNavigation(webNavigation, urLConstantsInterface));
  }
}
