/*
 * Keeps providers for the dependencies of GroupLeaveFeedbackFragment. It exposes static setters
 * for the group view model, the fragment's feedback view model, its epoxy controller and group
 * events. Each setter writes one field from a value the caller has already resolved, so calls may
 * come in any order.
 */
package com.quadator.groups.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.groups.epoxy.GroupLeaveFeedbackController;
import com.quadator.groups.event.GroupEvents;
import com.quadator.groups.viewmodel.GroupLeaveFeedbackViewModel;
import com.quadator.groups.viewmodel.GroupViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The setters assign fields of GroupLeaveFeedbackFragment by name, so those fields must stay
 * reachable from this package.
 */
public final class GroupLeaveFeedbackFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Two view model providers coexist: this GroupViewModel one and viewModelProvider for
   * GroupLeaveFeedbackViewModel. Their different types keep them from being swapped in the
   * constructor.
   */
  private final Provider<GroupViewModel> groupViewModelProvider;

  private final Provider<GroupLeaveFeedbackViewModel> viewModelProvider;

  private final Provider<GroupLeaveFeedbackController> controllerProvider;

  private final Provider<GroupEvents> groupEventsProvider;

  /**
   * Seven providers are stored in order, without calling get() or checking for null.
   */
  public GroupLeaveFeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<GroupViewModel> groupViewModelProvider,
      Provider<GroupLeaveFeedbackViewModel> viewModelProvider,
      Provider<GroupLeaveFeedbackController> controllerProvider,
      Provider<GroupEvents> groupEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.groupViewModelProvider = groupViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.groupEventsProvider = groupEventsProvider;
  }

  public static void injectGroupViewModel(GroupLeaveFeedbackFragment instance,
      GroupViewModel groupViewModel) {
    instance.groupViewModel = groupViewModel;
  }

  public static void injectViewModel(GroupLeaveFeedbackFragment instance,
      GroupLeaveFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(GroupLeaveFeedbackFragment instance,
      GroupLeaveFeedbackController controller) {
    // Null is accepted and stored, and a second call overwrites the first controller.
    instance.controller = controller;
  }

  public static void injectGroupEvents(GroupLeaveFeedbackFragment instance,
      GroupEvents groupEvents) {
    instance.groupEvents = groupEvents;
  }
}
