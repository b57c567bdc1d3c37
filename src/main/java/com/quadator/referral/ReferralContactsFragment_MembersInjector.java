/*
 * Keeps eight providers for the dependencies of ReferralContactsFragment and offers static methods
 * that assign caller-supplied values to five fragment fields. The constructor only stores the
 * providers. The static methods use no provider and need no instance of this class. Each method
 * writes its own field, so their order does not matter. One of these values is a ReferralActivity,
 * which the fragment receives as an ordinary injected reference.
 */
package com.quadator.referral;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.referral.analytics.ReferralEvents;
import com.quadator.referral.epoxy.controller.ReferralContactsController;
import com.quadator.referral.viewmodel.ReferralContactsViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReferralContactsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ReferralContactsViewModel> viewModelProvider;

  private final Provider<ReferralContactsController> controllerProvider;

  /**
   * Supplies a ReferralActivity object as a dependency, so the binding decides which activity
   * instance the fragment gets.
   */
  private final Provider<ReferralActivity> activityProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsProvider;

  private final Provider<ReferralEvents> referralEventsProvider;

  /**
   * Saves each provider in its same-named field in parameter order without resolving any of them.
   */
  public ReferralContactsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ReferralContactsViewModel> viewModelProvider,
      Provider<ReferralContactsController> controllerProvider,
      Provider<ReferralActivity> activityProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsProvider,
      Provider<ReferralEvents> referralEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.activityProvider = activityProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.referralEventsProvider = referralEventsProvider;
  }

  /**
   * Assigns directly, so the field must be visible from this package. A null instance throws
   * NullPointerException, and a null view model is stored as is.
   */
  public static void injectViewModel(ReferralContactsFragment instance,
      ReferralContactsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(ReferralContactsFragment instance,
      ReferralContactsController controller) {
    instance.controller = controller;
  }

  /**
   * Stores the activity reference the caller gives; the fragment then keeps that object reachable
   * for as long as the field holds it.
   */
  public static void injectActivity(ReferralContactsFragment instance, ReferralActivity activity) {
    instance.activity = activity;
  }

  /**
   * Overwrites any earlier crashlytics value and has no other effect.
   */
  public static void injectCrashlytics(ReferralContactsFragment instance,
      FirebaseCrashlyticsInterface crashlytics) {
    instance.crashlytics = crashlytics;
  }

  /**
   * The events object is shared by reference, not copied.
   */
  public static void injectReferralEvents(ReferralContactsFragment instance,
      ReferralEvents referralEvents) {
    instance.referralEvents = referralEvents;
  }
}
