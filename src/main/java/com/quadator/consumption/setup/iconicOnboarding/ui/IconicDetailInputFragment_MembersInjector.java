/*
 * Holds the providers for an IconicDetailInputFragment's dependencies and offers static setters
 * that write a view model, an Epoxy controller and a navigation interface straight into the
 * fragment's fields. The constructor only stores its six providers. The static inject methods take
 * ready instances, so the caller decides where each value comes from and in what order the fields
 * are set.
 */
package com.quadator.consumption.setup.iconicOnboarding.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.setup.iconicOnboarding.epoxy.IconicDetailController;
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.IconicDetailViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IconicDetailInputFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<IconicDetailViewModel> viewModelProvider;

  private final Provider<IconicDetailController> controllerProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  /**
   * Each argument is kept as given, in the same order. No provider is asked for a value here, so
   * construction does no injection work.
   */
  public IconicDetailInputFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<IconicDetailViewModel> viewModelProvider,
      Provider<IconicDetailController> controllerProvider,
      Provider<NavigationInterface> navigationInterfaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
  }

  public static void injectViewModel(IconicDetailInputFragment instance,
      IconicDetailViewModel viewModel) {
    // Direct field assignment needs the fragment's viewModel field to be visible from this
    // package, so making it private would break this setter.
    instance.viewModel = viewModel;
  }

  public static void injectController(IconicDetailInputFragment instance,
      IconicDetailController controller) {
    // Replaces any controller already set; passing null clears it.
    instance.controller = controller;
  }

  public static void injectNavigationInterface(IconicDetailInputFragment instance,
      NavigationInterface navigationInterface) {
    // Like the other setters, this one runs independently, so the three can be called in any
    // order.
    instance.navigationInterface = navigationInterface;
  }
}
