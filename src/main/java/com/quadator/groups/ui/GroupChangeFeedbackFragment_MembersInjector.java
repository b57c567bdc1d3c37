/*
 * Holds providers for the dependencies of GroupChangeFeedbackFragment and offers one static setter
 * per field, each writing a ready value straight into a fragment. The constructor only stores
 * providers. Each setter takes a value that has already been obtained, so a caller resolves a
 * provider with get() and passes in the result. Setters can run in any order, since each touches a
 * single field.
 */
package com.quadator.groups.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.groups.api.GroupNavigation;
import com.quadator.groups.api.GroupsApi;
import com.quadator.groups.event.GroupEvents;
import com.quadator.groups.viewmodel.GroupChangeFeedbackViewModel;
import com.quadator.groups.viewmodel.GroupViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each setter assigns a fragment field directly, so those fields must stay visible within this
 * package, with the same names and types, or this class stops compiling.
 */
public final class GroupChangeFeedbackFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Kept apart from viewModelProvider below, because the fragment receives two view models in
   * separate fields: one of type GroupViewModel and one of type GroupChangeFeedbackViewModel.
   */
  private final Provider<GroupViewModel> groupViewModelProvider;

  private final Provider<GroupChangeFeedbackViewModel> viewModelProvider;

  private final Provider<GroupEvents> groupEventsProvider;

  private final Provider<GroupsApi> groupsApiProvider;

  private final Provider<GroupNavigation> groupNavigationProvider;

  /**
   * Parameters are stored in the order given, and nothing is resolved or null-checked here.
   */
  public GroupChangeFeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<GroupViewModel> groupViewModelProvider,
      Provider<GroupChangeFeedbackViewModel> viewModelProvider,
      Provider<GroupEvents> groupEventsProvider, Provider<GroupsApi> groupsApiProvider,
      Provider<GroupNavigation> groupNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.groupViewModelProvider = groupViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.groupEventsProvider = groupEventsProvider;
    this.groupsApiProvider = groupsApiProvider;
    this.groupNavigationProvider = groupNavigationProvider;
  }

  public static void injectGroupViewModel(GroupChangeFeedbackFragment instance,
      GroupViewModel groupViewModel) {
    // There is no null check, so a null argument clears the field, and a second call replaces the
    // first value.
    instance.groupViewModel = groupViewModel;
  }

  public static void injectViewModel(GroupChangeFeedbackFragment instance,
      GroupChangeFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectGroupEvents(GroupChangeFeedbackFragment instance,
      GroupEvents groupEvents) {
    instance.groupEvents = groupEvents;
  }

  public static void injectGroupsApi(GroupChangeFeedbackFragment instance, GroupsApi groupsApi) {
    instance.groupsApi = groupsApi;
  }

  public static void injectGroupNavigation(GroupChangeFeedbackFragment instance,
      GroupNavigation groupNavigation) {
    instance.groupNavigation = groupNavigation;
  }
}
