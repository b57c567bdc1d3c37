/*
 * Supplies a PlayBillingClientObserver by passing the PaymentMethodsHomeFragment to the module's
 * providesGooglePlayBillingClientObserver. get() unwraps the fragment provider when called and
 * delegates to the static helper, which calls the module and rejects null. create builds the
 * factory from the same two arguments.
 */
package com.quadator.payment.di.paymentsHome;

import com.quadator.payment.api.playBilling.PlayBillingClientObserver;
import com.quadator.payment.ui.fragment.PaymentMethodsHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodsHomeFragmentModule_ProvidesGooglePlayBillingClientObserverFactory implements Factory<PlayBillingClientObserver> {
  private final PaymentMethodsHomeFragmentModule module;

  /**
   * Provider of the fragment passed to the module method; it is resolved lazily at each get().
   */
  private final Provider<PaymentMethodsHomeFragment> fragmentProvider;

  public PaymentMethodsHomeFragmentModule_ProvidesGooglePlayBillingClientObserverFactory(
      PaymentMethodsHomeFragmentModule module,
      Provider<PaymentMethodsHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PlayBillingClientObserver get() {
    // Each call re-runs the module method; this class keeps no observer.
    return providesGooglePlayBillingClientObserver(module, fragmentProvider.get());
  }

  public static PlayBillingClientObserver providesGooglePlayBillingClientObserver(
      PaymentMethodsHomeFragmentModule instance, PaymentMethodsHomeFragment fragment) {
    // NullPointerException results if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGooglePlayBillingClientObserver(fragment));
  }

  public static PaymentMethodsHomeFragmentModule_ProvidesGooglePlayBillingClientObserverFactory create(PaymentMethodsHomeFragmentModule module, Provider<PaymentMethodsHomeFragment> fragmentProvider) {
    return new PaymentMethodsHomeFragmentModule_ProvidesGooglePlayBillingClientObserverFactory(module, fragmentProvider);
  }
}
