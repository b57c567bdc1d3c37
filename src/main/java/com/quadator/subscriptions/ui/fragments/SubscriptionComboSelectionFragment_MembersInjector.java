/*
 * Wires four dependencies into a SubscriptionComboSelectionFragment: an Epoxy controller, a
 * ComboViewModel, payment navigation and subscription-flow analytics events. The constructor
 * stores seven javax.inject.Provider references, including the Android injector, user-trace
 * analytics and performance-trace providers, without calling get() on any of them. Each static
 * inject method makes one direct field write on the fragment it is given. The four writes are
 * independent, so their order does not matter.
 */
package com.quadator.subscriptions.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents;
import com.quadator.subscriptions.epoxy.controllers.SubscriptionComboController;
import com.quadator.subscriptions.viewModel.ComboViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionComboSelectionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SubscriptionComboController> controllerProvider;

  private final Provider<ComboViewModel> viewModelProvider;

  private final Provider<PaymentNavigation> paymentNavigationProvider;

  private final Provider<SubscriptionFlowEvents> subscriptionFlowEventsProvider;

  /**
   * Parameter order decides which provider lands in which field. Every type differs here, so a
   * swapped argument fails to compile rather than silently mixing dependencies.
   */
  public SubscriptionComboSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SubscriptionComboController> controllerProvider,
      Provider<ComboViewModel> viewModelProvider,
      Provider<PaymentNavigation> paymentNavigationProvider,
      Provider<SubscriptionFlowEvents> subscriptionFlowEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.paymentNavigationProvider = paymentNavigationProvider;
    this.subscriptionFlowEventsProvider = subscriptionFlowEventsProvider;
  }

  /**
   * Setters take the concrete value rather than a provider, so the caller decides whether a fresh
   * or a shared instance is passed in.
   */
  public static void injectController(SubscriptionComboSelectionFragment instance,
      SubscriptionComboController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(SubscriptionComboSelectionFragment instance,
      ComboViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPaymentNavigation(SubscriptionComboSelectionFragment instance,
      PaymentNavigation paymentNavigation) {
    instance.paymentNavigation = paymentNavigation;
  }

  public static void injectSubscriptionFlowEvents(SubscriptionComboSelectionFragment instance,
      SubscriptionFlowEvents subscriptionFlowEvents) {
    // This is a plain assignment: passing null leaves the field null, and calling again replaces
    // the earlier value without warning.
    instance.subscriptionFlowEvents = subscriptionFlowEvents;
  }
}
