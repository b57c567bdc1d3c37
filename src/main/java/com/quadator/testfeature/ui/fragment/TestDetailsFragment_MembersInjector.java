/*
 * Keeps six providers for a TestDetailsFragment and writes its epoxy controller, its view model
 * and an AimNavigationInterfce into the fragment via static setters. The constructor only saves
 * the providers and calls get on none of them. Each setter receives a finished value, reads no
 * provider and works without an injector instance, so the three fields can be set in any order.
 */
package com.quadator.testfeature.ui.fragment;

import com.quadator.aimentoruna.api.AimNavigationInterfce;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.testfeature.epoxy.controller.TestDetailsEpoxyController;
import com.quadator.testfeature.viewmodel.TestDetailsViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TestDetailsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<TestDetailsEpoxyController> controllerProvider;

  private final Provider<TestDetailsViewModel> viewModelProvider;

  private final Provider<AimNavigationInterfce> aimNavigationInterfceProvider;

  /**
   * Every argument is stored in the field of the same name with no null check.
   */
  public TestDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<TestDetailsEpoxyController> controllerProvider,
      Provider<TestDetailsViewModel> viewModelProvider,
      Provider<AimNavigationInterfce> aimNavigationInterfceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.aimNavigationInterfceProvider = aimNavigationInterfceProvider;
  }

  /**
   * Needs the fragment's controller field to be reachable from this package; a null argument is
   * stored and a later call replaces the earlier value.
   */
  public static void injectController(TestDetailsFragment instance,
      TestDetailsEpoxyController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(TestDetailsFragment instance,
      TestDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets the navigation field under the name AimNavigationInterfce as spelled here; renaming the
   * fragment's field requires renaming this assignment as well.
   */
  public static void injectAimNavigationInterfce(TestDetailsFragment instance,
      AimNavigationInterfce aimNavigationInterfce) {
    instance.aimNavigationInterfce = aimNavigationInterfce;
  }
}
