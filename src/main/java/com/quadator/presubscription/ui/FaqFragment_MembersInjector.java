/*
 * Keeps providers for seven dependencies of FaqFragment, ranging from an Android injector and
 * tracing helpers to an OffersViewModel, a navigator, common events and a FaqController. The
 * static methods write four of those dependencies directly into the fragment's fields. Each write
 * is independent of the others, so call order does not change the result. The fragment's view
 * model field is typed OffersViewModel, so whatever that provider yields is what the fragment
 * uses.
 */
package com.quadator.presubscription.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.FaqController;
import com.quadator.presubscription.events.CommonEvents;
import com.quadator.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.presubscription.viewModel.OffersViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FaqFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The trace interface is parameterized on Long, and a provider is accepted only if its type
   * matches that exact parameterization.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<OffersViewModel> viewModelProvider;

  private final Provider<PreSubscriptionNavigator> navigatorProvider;

  private final Provider<CommonEvents> commonEventsProvider;

  private final Provider<FaqController> controllerProvider;

  /**
   * Parameter order matches field order, and because every Provider type differs, a misordered
   * call is a compile error.
   */
  public FaqFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<OffersViewModel> viewModelProvider,
      Provider<PreSubscriptionNavigator> navigatorProvider,
      Provider<CommonEvents> commonEventsProvider,
      Provider<FaqController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.controllerProvider = controllerProvider;
  }

  public static void injectViewModel(FaqFragment instance, OffersViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(FaqFragment instance, PreSubscriptionNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCommonEvents(FaqFragment instance, CommonEvents commonEvents) {
    instance.commonEvents = commonEvents;
  }

  /**
   * Stores the controller reference as given. Null is not rejected, and repeated calls keep only
   * the last controller.
   */
  public static void injectController(FaqFragment instance, FaqController controller) {
    instance.controller = controller;
  }
}
