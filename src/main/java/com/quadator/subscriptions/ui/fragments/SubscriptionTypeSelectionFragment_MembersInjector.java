/*
 * Fills five fields of a SubscriptionTypeSelectionFragment: an Epoxy controller, the
 * type-selection view model, subscription-flow events, and two separate NavigationInterface
 * references named navigation and navigator. The constructor saves eight javax.inject.Provider
 * objects, the first three for the Android injector, user-trace analytics and performance traces.
 * Each static setter copies one supplied value into one fragment field. The setters share no
 * state, so their order does not matter.
 */
package com.quadator.subscriptions.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents;
import com.quadator.subscriptions.epoxy.controllers.SubscriptionTypeController;
import com.quadator.subscriptions.viewModel.SubscriptionsTypeSelectionViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionTypeSelectionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SubscriptionTypeController> controllerProvider;

  private final Provider<SubscriptionsTypeSelectionViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<SubscriptionFlowEvents> subscriptionFlowEventsProvider;

  private final Provider<NavigationInterface> navigatorProvider;

  /**
   * The sixth and eighth parameters have the same type, Provider<NavigationInterface>, so swapping
   * them still compiles. Only their position decides whether a provider backs navigation or
   * navigator.
   */
  public SubscriptionTypeSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SubscriptionTypeController> controllerProvider,
      Provider<SubscriptionsTypeSelectionViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<SubscriptionFlowEvents> subscriptionFlowEventsProvider,
      Provider<NavigationInterface> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    // Kept in navigationProvider, separate from navigatorProvider below, even though both hold the
    // same provider type.
    this.navigationProvider = navigationProvider;
    this.subscriptionFlowEventsProvider = subscriptionFlowEventsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static void injectController(SubscriptionTypeSelectionFragment instance,
      SubscriptionTypeController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(SubscriptionTypeSelectionFragment instance,
      SubscriptionsTypeSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes only the navigation field. The navigator field keeps whatever value it had until
   * injectNavigator sets it, even when both receive the same object.
   */
  public static void injectNavigation(SubscriptionTypeSelectionFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectSubscriptionFlowEvents(SubscriptionTypeSelectionFragment instance,
      SubscriptionFlowEvents subscriptionFlowEvents) {
    instance.subscriptionFlowEvents = subscriptionFlowEvents;
  }

  public static void injectNavigator(SubscriptionTypeSelectionFragment instance,
      NavigationInterface navigator) {
    // Assigns without checks, so a null navigator is stored and a later call replaces the earlier
    // value.
    instance.navigator = navigator;
  }
}
