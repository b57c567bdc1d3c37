/*
 * Supplies a SubscriptionDurationSelectionFragment with five dependencies: a duration-selection
 * view model, an Epoxy controller, payment navigation, subscription-flow events, and a
 * NavigationInterface stored in its navigator field. The constructor receives eight
 * javax.inject.Provider objects and keeps each in its own final field; the first three are the
 * Android injector, user-trace analytics and performance-trace providers. Each of the five static
 * setters assigns one ready value to one fragment field. None reads another field or calls a
 * provider, so they can run in any order.
 */
package com.quadator.subscriptions.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents;
import com.quadator.subscriptions.epoxy.controllers.SubscriptionDurationController;
import com.quadator.subscriptions.viewModel.SubscriptionDurationSelectionViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionDurationSelectionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SubscriptionDurationSelectionViewModel> viewModelProvider;

  private final Provider<SubscriptionDurationController> controllerProvider;

  private final Provider<PaymentNavigation> paymentNavigationProvider;

  private final Provider<SubscriptionFlowEvents> subscriptionFlowEventsProvider;

  private final Provider<NavigationInterface> navigatorProvider;

  /**
   * Each provider type appears only once, so the compiler catches any reordering of these eight
   * arguments.
   */
  public SubscriptionDurationSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SubscriptionDurationSelectionViewModel> viewModelProvider,
      Provider<SubscriptionDurationController> controllerProvider,
      Provider<PaymentNavigation> paymentNavigationProvider,
      Provider<SubscriptionFlowEvents> subscriptionFlowEventsProvider,
      Provider<NavigationInterface> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.paymentNavigationProvider = paymentNavigationProvider;
    this.subscriptionFlowEventsProvider = subscriptionFlowEventsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * The setter receives the value itself, not its provider, so whoever calls it chooses which
   * instance the fragment ends up holding.
   */
  public static void injectViewModel(SubscriptionDurationSelectionFragment instance,
      SubscriptionDurationSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(SubscriptionDurationSelectionFragment instance,
      SubscriptionDurationController controller) {
    instance.controller = controller;
  }

  /**
   * The payment navigation and the NavigationInterface are different types set into different
   * fields, so setting one never affects the other.
   */
  public static void injectPaymentNavigation(SubscriptionDurationSelectionFragment instance,
      PaymentNavigation paymentNavigation) {
    instance.paymentNavigation = paymentNavigation;
  }

  public static void injectSubscriptionFlowEvents(SubscriptionDurationSelectionFragment instance,
      SubscriptionFlowEvents subscriptionFlowEvents) {
    instance.subscriptionFlowEvents = subscriptionFlowEvents;
  }

  /**
   * Targets the field named navigator, not navigation; the fragment must expose it under exactly
   * that name for this assignment to compile.
   */
  public static void injectNavigator(SubscriptionDurationSelectionFragment instance,
      NavigationInterface navigator) {
    // No validation is done: null is stored, and repeated calls keep only the last value.
    instance.navigator = navigator;
  }
}
