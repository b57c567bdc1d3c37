/*
 * Keeps the providers an ApplyReferralFragment depends on and offers static setters that write a
 * view model and a checkout event object straight into the fragment's fields. The setters take
 * ready values rather than providers, so the caller chooses which instance each fragment gets. The
 * writes compile only because those fields are visible inside this package.
 */
package com.quadator.unacademyhome.checkout;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.unacademyhome.checkout.events.CheckoutEvents;
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApplyReferralFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<CheckoutViewModel> viewModelProvider;

  private final Provider<CheckoutEvents> checkoutEventsProvider;

  public ApplyReferralFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<CheckoutViewModel> viewModelProvider,
      Provider<CheckoutEvents> checkoutEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.checkoutEventsProvider = checkoutEventsProvider;
  }

  /**
   * A plain assignment: a second call replaces the earlier view model, and a null argument is
   * stored without a check.
   */
  public static void injectViewModel(ApplyReferralFragment instance, CheckoutViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Independent of injectViewModel, so the two setters may run in either order.
   */
  public static void injectCheckoutEvents(ApplyReferralFragment instance,
      CheckoutEvents checkoutEvents) {
    instance.checkoutEvents = checkoutEvents;
  }
}
