/*
 * Sets five dependencies on a SubscriptionValuePropsFragment: an Epoxy controller, a
 * ValuePropsViewModel, web navigation, a CommonEventsInterface from the presubscription API, and a
 * NavigationInterface. The constructor accepts eight javax.inject.Provider references and stores
 * each unchanged; the first three cover the Android injector, user-trace analytics and Long-valued
 * performance traces. Each static setter is a single direct field write on the given fragment.
 * Those fragment fields must therefore be visible to this package, and the writes can happen in
 * any order.
 */
package com.quadator.subscriptions.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.subscriptions.epoxy.controllers.SubscriptionValuePropsController;
import com.quadator.subscriptions.viewModel.ValuePropsViewModel;
import com.quadator.web.api.WebNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionValuePropsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SubscriptionValuePropsController> controllerProvider;

  private final Provider<ValuePropsViewModel> viewModelProvider;

  private final Provider<WebNavigation> webNavigationProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<NavigationInterface> navigationProvider;

  /**
   * Every provider type is distinct, so an argument in the wrong position fails to compile instead
   * of wiring the wrong dependency; webNavigationProvider shares a line with viewModelProvider but
   * is still the sixth argument.
   */
  public SubscriptionValuePropsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SubscriptionValuePropsController> controllerProvider,
      Provider<ValuePropsViewModel> viewModelProvider, Provider<WebNavigation> webNavigationProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<NavigationInterface> navigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.webNavigationProvider = webNavigationProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.navigationProvider = navigationProvider;
  }

  public static void injectController(SubscriptionValuePropsFragment instance,
      SubscriptionValuePropsController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(SubscriptionValuePropsFragment instance,
      ValuePropsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * WebNavigation and NavigationInterface go into two different fields, webNavigation and
   * navigation, each set by its own call.
   */
  public static void injectWebNavigation(SubscriptionValuePropsFragment instance,
      WebNavigation webNavigation) {
    instance.webNavigation = webNavigation;
  }

  public static void injectCommonEvents(SubscriptionValuePropsFragment instance,
      CommonEventsInterface commonEvents) {
    // The interface value is stored as given with no null check, and a later call overwrites the
    // field.
    instance.commonEvents = commonEvents;
  }

  public static void injectNavigation(SubscriptionValuePropsFragment instance,
      NavigationInterface navigation) {
    // Like the other setters, this returns nothing and touches no other field, so it can be called
    // before or after the rest.
    instance.navigation = navigation;
  }
}
