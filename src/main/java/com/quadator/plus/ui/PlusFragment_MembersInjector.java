/*
 * Places dependencies into a PlusFragment by writing its fields directly. The constructor keeps
 * seven Provider handles and asks none of them for a value. Each of the four static inject methods
 * takes a fragment and one object and assigns that object to the matching field. The static
 * methods use no instance state, so they can be called without building this class and in any
 * order, and a repeated call overwrites the earlier value.
 */
package com.quadator.plus.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.plus.analytics.PlusTabEvents;
import com.quadator.plus.controller.PlusTabController;
import com.quadator.plus.viewmodel.PlusViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlusFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<PlusViewModel> viewModelProvider;

  private final Provider<PlusTabController> controllerProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<PlusTabEvents> plusTabEventsProvider;

  /**
   * Stores each provider as given; since no get() call happens here, no dependency is created when
   * this object is constructed.
   */
  public PlusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PlusViewModel> viewModelProvider, Provider<PlusTabController> controllerProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<PlusTabEvents> plusTabEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.plusTabEventsProvider = plusTabEventsProvider;
  }

  /**
   * Assigns the field with no null check, so passing null leaves the fragment holding null; the
   * field must be reachable from this package for the write to compile.
   */
  public static void injectViewModel(PlusFragment instance, PlusViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(PlusFragment instance, PlusTabController controller) {
    instance.controller = controller;
  }

  public static void injectNavigationInterface(PlusFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectPlusTabEvents(PlusFragment instance, PlusTabEvents plusTabEvents) {
    instance.plusTabEvents = plusTabEvents;
  }
}
