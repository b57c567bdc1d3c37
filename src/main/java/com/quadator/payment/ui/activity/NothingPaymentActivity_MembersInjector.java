/*
 * Holds three providers for NothingPaymentActivity and two static setters that each write one
 * given value into the matching activity field. It keeps no analytics, tracing or screenshot
 * providers.
 */
package com.quadator.payment.ui.activity;

import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.payment.viewModel.NothingPaymentActivityViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NothingPaymentActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NothingPaymentActivityViewModel> viewModelProvider;

  private final Provider<PaymentNavigation> paymentNavigationProvider;

  public NothingPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NothingPaymentActivityViewModel> viewModelProvider,
      Provider<PaymentNavigation> paymentNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.paymentNavigationProvider = paymentNavigationProvider;
  }

  /**
   * A plain overwrite with no null check. Its order relative to the navigation setter does not
   * matter, since each writes its own field.
   */
  public static void injectViewModel(NothingPaymentActivity instance,
      NothingPaymentActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPaymentNavigation(NothingPaymentActivity instance,
      PaymentNavigation paymentNavigation) {
    instance.paymentNavigation = paymentNavigation;
  }
}
