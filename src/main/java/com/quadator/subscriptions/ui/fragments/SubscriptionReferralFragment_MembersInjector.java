/*
 * Injects a ReferralViewModel and a SubscriptionReferralController into a
 * SubscriptionReferralFragment. The constructor holds five providers, the first three for the
 * Android injector, user-trace analytics and Long-valued performance traces. Two static methods
 * each write one value directly into the fragment's viewModel or controller field. The two writes
 * do not depend on each other, so either can run first.
 */
package com.quadator.subscriptions.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.subscriptions.epoxy.controllers.SubscriptionReferralController;
import com.quadator.subscriptions.viewModel.ReferralViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionReferralFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ReferralViewModel> viewModelProvider;

  private final Provider<SubscriptionReferralController> controllerProvider;

  /**
   * Stores the providers in declared order without resolving any of them; all five types differ,
   * so misplaced arguments do not compile.
   */
  public SubscriptionReferralFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ReferralViewModel> viewModelProvider,
      Provider<SubscriptionReferralController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * The view model is assigned as given, with no lifecycle or scope handling here.
   */
  public static void injectViewModel(SubscriptionReferralFragment instance,
      ReferralViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(SubscriptionReferralFragment instance,
      SubscriptionReferralController controller) {
    // This is a plain field assignment: null passes through unchanged, and a null instance throws
    // NullPointerException.
    instance.controller = controller;
  }
}
