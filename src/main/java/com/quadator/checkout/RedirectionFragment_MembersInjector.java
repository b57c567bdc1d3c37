/*
 * Keeps providers for a RedirectionFragment's Android injector, user trace analytics, performance
 * traces, view model and pre-subscription navigator, and sets the view model and navigator fields
 * through static methods. The constructor stores the five providers only. The static methods take
 * ready instances and do not consult those providers.
 */
package com.quadator.checkout;

import com.quadator.checkout.navigationhelpers.PreSubscriptionNavigator;
import com.quadator.checkout.viewmodel.CheckoutViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RedirectionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CheckoutViewModel> viewModelProvider;

  private final Provider<PreSubscriptionNavigator> navigatorProvider;

  /**
   * Each provider is saved exactly as passed; a null provider is not rejected here.
   */
  public RedirectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CheckoutViewModel> viewModelProvider,
      Provider<PreSubscriptionNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * The field is written directly, so RedirectionFragment.viewModel must not be private and the
   * class must stay in com.quadator.checkout.
   */
  public static void injectViewModel(RedirectionFragment instance, CheckoutViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like injectViewModel, a direct write: the navigator field must be reachable from this package,
   * a null navigator is stored unchecked, and a repeat call replaces the earlier navigator.
   */
  public static void injectNavigator(RedirectionFragment instance,
      PreSubscriptionNavigator navigator) {
    instance.navigator = navigator;
  }
}
