/*
 * Gathers providers for the dependencies of GroupLeaveValuePropFragment and offers static setters
 * for four of its fields: the group view model, the value prop view model, the epoxy controller
 * and group events. A setter takes a ready instance, not a provider, and assigns it directly. The
 * injecting code therefore resolves each provider first.
 */
package com.quadator.groups.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.groups.epoxy.GroupLeaveValuePropController;
import com.quadator.groups.event.GroupEvents;
import com.quadator.groups.viewmodel.GroupLeaveValuePropViewModel;
import com.quadator.groups.viewmodel.GroupViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The field names and types used by the setters must match GroupLeaveValuePropFragment exactly,
 * and those fields must not become private.
 */
public final class GroupLeaveValuePropFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Paired with viewModelProvider, so the fragment ends up with both a GroupViewModel and a
   * GroupLeaveValuePropViewModel in separate fields.
   */
  private final Provider<GroupViewModel> groupViewModelProvider;

  private final Provider<GroupLeaveValuePropViewModel> viewModelProvider;

  private final Provider<GroupLeaveValuePropController> controllerProvider;

  private final Provider<GroupEvents> groupEventsProvider;

  /**
   * Stores the seven providers in parameter order, and none is resolved here.
   */
  public GroupLeaveValuePropFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<GroupViewModel> groupViewModelProvider,
      Provider<GroupLeaveValuePropViewModel> viewModelProvider,
      Provider<GroupLeaveValuePropController> controllerProvider,
      Provider<GroupEvents> groupEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.groupViewModelProvider = groupViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.groupEventsProvider = groupEventsProvider;
  }

  public static void injectGroupViewModel(GroupLeaveValuePropFragment instance,
      GroupViewModel groupViewModel) {
    instance.groupViewModel = groupViewModel;
  }

  public static void injectViewModel(GroupLeaveValuePropFragment instance,
      GroupLeaveValuePropViewModel viewModel) {
    // Assigns without checks, so null or a repeated call replaces the current view model.
    instance.viewModel = viewModel;
  }

  public static void injectController(GroupLeaveValuePropFragment instance,
      GroupLeaveValuePropController controller) {
    instance.controller = controller;
  }

  public static void injectGroupEvents(GroupLeaveValuePropFragment instance,
      GroupEvents groupEvents) {
    // Only sets the reference; nothing is registered or fired on the events object here.
    instance.groupEvents = groupEvents;
  }
}
