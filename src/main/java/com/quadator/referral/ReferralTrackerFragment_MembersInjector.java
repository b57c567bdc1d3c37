/*
 * Keeps six providers for ReferralTrackerFragment and offers static methods that assign a
 * controller, a ReferralViewModel and a ReferralEvents directly into the fragment's fields. The
 * constructor only stores the providers. The static methods use no provider, so callers pass ready
 * values. Each method writes a separate field, so their order does not matter.
 */
package com.quadator.referral;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.referral.analytics.ReferralEvents;
import com.quadator.referral.epoxy.controller.ReferralTrackerFragmentController;
import com.quadator.referral.viewmodel.ReferralViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReferralTrackerFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ReferralTrackerFragmentController> controllerProvider;

  /**
   * Provides the same ReferralViewModel type that ReferralDetailsFragment's injector also
   * provides; whether the two fragments share one object depends on the binding.
   */
  private final Provider<ReferralViewModel> viewModelProvider;

  private final Provider<ReferralEvents> referralEventsProvider;

  /**
   * Assigns each provider to its field in parameter order without resolving it, so construction
   * cannot fail on a dependency.
   */
  public ReferralTrackerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ReferralTrackerFragmentController> controllerProvider,
      Provider<ReferralViewModel> viewModelProvider,
      Provider<ReferralEvents> referralEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.referralEventsProvider = referralEventsProvider;
  }

  /**
   * Assigns directly, so the fragment's controller field must be visible from this package. A null
   * instance throws NullPointerException.
   */
  public static void injectController(ReferralTrackerFragment instance,
      ReferralTrackerFragmentController controller) {
    instance.controller = controller;
  }

  /**
   * A null view model is stored without complaint, and a repeated call overwrites the earlier
   * value.
   */
  public static void injectViewModel(ReferralTrackerFragment instance,
      ReferralViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The events object is stored by reference, so any state it holds is shared with the caller.
   */
  public static void injectReferralEvents(ReferralTrackerFragment instance,
      ReferralEvents referralEvents) {
    instance.referralEvents = referralEvents;
  }
}
