/*
 * Gathers providers for the dependencies of a PayInCashHomeActivity and has static setters for
 * three of its fields. The navigation helper, misc helper and view model are each assigned
 * directly from an argument, without going through the stored providers. No setter depends on
 * another, so they can be called in any order.
 */
package com.quadator.payincash.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payincash.viewModels.PicViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PayInCashHomeActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * The screenshot emitter has a provider here but no setter in this class, unlike the three
   * fields below it.
   */
  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  private final Provider<PicViewModel> viewModelProvider;

  /**
   * The parameters map one to one onto the fields in the same order, and no provider is resolved
   * at construction.
   */
  public PayInCashHomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider,
      Provider<PicViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Each setter overwrites the activity's field with no null check. The field must be reachable
   * from this package.
   */
  public static void injectNavigationInterface(PayInCashHomeActivity instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectMiscHelperInterface(PayInCashHomeActivity instance,
      MiscHelperInterface miscHelperInterface) {
    instance.miscHelperInterface = miscHelperInterface;
  }

  /**
   * Holds a PicViewModel, a different type from the view models of the detail and status
   * fragments.
   */
  public static void injectViewModel(PayInCashHomeActivity instance, PicViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
