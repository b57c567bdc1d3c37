/*
 * Holds providers for six dependencies of a GroupsJoinFragment and offers static setters that put
 * a view model, a navigation handler and a group event source into the fragment's fields. Each
 * setter writes one field with no check, so a null argument is stored as given and a later call
 * overwrites an earlier one. The setters share no state and need no set order.
 */
package com.quadator.groups.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.groups.event.GroupEvents;
import com.quadator.groups.viewmodel.GroupViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupsJoinFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<GroupViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<GroupEvents> groupEventsProvider;

  // Stores each provider as passed without calling get(), so no dependency is created when this
  // object is built.
  public GroupsJoinFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<GroupViewModel> viewModelProvider, Provider<NavigationInterface> navigationProvider,
      Provider<GroupEvents> groupEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationProvider = navigationProvider;
    this.groupEventsProvider = groupEventsProvider;
  }

  // Assigns directly to the fragment's field, so that field must be visible from this package
  // rather than private.
  public static void injectViewModel(GroupsJoinFragment instance, GroupViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigation(GroupsJoinFragment instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  // Replaces any group event source already held by the fragment; there is no guard against being
  // called twice.
  public static void injectGroupEvents(GroupsJoinFragment instance, GroupEvents groupEvents) {
    instance.groupEvents = groupEvents;
  }
}
