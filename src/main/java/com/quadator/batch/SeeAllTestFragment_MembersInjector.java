/*
 * Supplies the dependencies of a SeeAllTestFragment, which takes a SeeAllTestViewModel rather than
 * a BatchViewModel, along with a SeeAllTestController and a navigator. The constructor keeps six
 * providers untouched. Three static setters each copy one value from the caller into its own
 * fragment field, and the order of the calls does not matter.
 */
package com.quadator.batch;

import com.quadator.batch.controllers.SeeAllTestController;
import com.quadator.batch.viewModel.SeeAllTestViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SeeAllTestFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SeeAllTestController> controllerProvider;

  private final Provider<SeeAllTestViewModel> viewModelProvider;

  private final Provider<PreSubscriptionNavigatorInterface> navigatorProvider;

  /**
   * Stores all six providers as given and calls none of them, so building this object creates no
   * controller, view model or navigator.
   */
  public SeeAllTestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SeeAllTestController> controllerProvider,
      Provider<SeeAllTestViewModel> viewModelProvider,
      Provider<PreSubscriptionNavigatorInterface> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static void injectController(SeeAllTestFragment instance,
      SeeAllTestController controller) {
    instance.controller = controller;
  }

  /**
   * The parameter type is SeeAllTestViewModel, so a BatchViewModel cannot be passed here; a null
   * value is stored, and a later call replaces it.
   */
  public static void injectViewModel(SeeAllTestFragment instance,
      SeeAllTestViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(SeeAllTestFragment instance,
      PreSubscriptionNavigatorInterface navigator) {
    instance.navigator = navigator;
  }
}
