/*
 * Stores providers for ExternalSubscriptionFragment's dependencies and offers static setters that
 * put a given view model, helper or remote config object straight into the fragment's fields. The
 * constructor keeps six providers and calls none of them, so nothing is built at construction. The
 * three setters are independent and can run in any order.
 */
package com.quadator.payment.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.viewModel.ExternalSubscriptionViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExternalSubscriptionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Only the last three providers match a setter here; the first three have no setter in this
   * class.
   */
  private final Provider<ExternalSubscriptionViewModel> viewModelProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * The six parameter types all differ, so passing them in the wrong order is a compile error
   * rather than a silent swap.
   */
  public ExternalSubscriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ExternalSubscriptionViewModel> viewModelProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectViewModel(ExternalSubscriptionFragment instance,
      ExternalSubscriptionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Because the assignment is direct, miscHelperInterface must be reachable from this package, and
   * the value is stored without any null check.
   */
  public static void injectMiscHelperInterface(ExternalSubscriptionFragment instance,
      MiscHelperInterface miscHelperInterface) {
    instance.miscHelperInterface = miscHelperInterface;
  }

  /**
   * A repeat call overwrites the field, so the last config object passed in is the one the
   * fragment keeps.
   */
  public static void injectFirebaseRemoteConfig(ExternalSubscriptionFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
