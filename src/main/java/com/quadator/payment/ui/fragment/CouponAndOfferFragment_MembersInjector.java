package com.quadator.payment.ui.fragment;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.epoxy.controllers.couponsAndOffer.CouponsAndOfferController;
import com.quadator.payment.viewModel.CouponAndOfferViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The constructor puts viewModelProvider before controllerProvider. The static inject methods
 * follow the same order, but they can be called in any order because each touches one field.
 */
public final class CouponAndOfferFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CouponAndOfferViewModel> viewModelProvider;

  private final Provider<CouponsAndOfferController> controllerProvider;

  private final Provider<PaymentEvents> paymentEventsProvider;

  public CouponAndOfferFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CouponAndOfferViewModel> viewModelProvider,
      Provider<CouponsAndOfferController> controllerProvider,
      Provider<PaymentEvents> paymentEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.paymentEventsProvider = paymentEventsProvider;
  }

  /**
   * A null instance throws NullPointerException on the assignment, while a null viewModel is
   * stored as is.
   */
  public static void injectViewModel(CouponAndOfferFragment instance,
      CouponAndOfferViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(CouponAndOfferFragment instance,
      CouponsAndOfferController controller) {
    instance.controller = controller;
  }

  /**
   * Writes paymentEvents directly, so the field must stay non-private for this package-level
   * access.
   */
  public static void injectPaymentEvents(CouponAndOfferFragment instance,
      PaymentEvents paymentEvents) {
    instance.paymentEvents = paymentEvents;
  }
}
