/*
 * Keeps six providers for a NewAccountPasswordFragment and offers static setters for its password
 * view model, the global login view model and GlobalAuthEvents. The setters do not draw on the
 * stored providers; each one writes the value passed in straight into one field of the fragment.
 * They are independent, so their call order does not matter.
 */
package com.quadator.auth.global.ui.fragments;

import com.quadator.auth.global.event.GlobalAuthEvents;
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel;
import com.quadator.auth.global.viewmodel.NewAccountPasswordViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewAccountPasswordFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Provider for the screen-specific view model; the global login view model provider is kept
   * separately.
   */
  private final Provider<NewAccountPasswordViewModel> newAccountPasswordViewModelProvider;

  private final Provider<GlobalLoginViewModel> globalLoginViewModelProvider;

  private final Provider<GlobalAuthEvents> globalAuthEventsProvider;

  /**
   * Only stores references; no dependency is built until some caller uses a provider.
   */
  public NewAccountPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<NewAccountPasswordViewModel> newAccountPasswordViewModelProvider,
      Provider<GlobalLoginViewModel> globalLoginViewModelProvider,
      Provider<GlobalAuthEvents> globalAuthEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.newAccountPasswordViewModelProvider = newAccountPasswordViewModelProvider;
    this.globalLoginViewModelProvider = globalLoginViewModelProvider;
    this.globalAuthEventsProvider = globalAuthEventsProvider;
  }

  /**
   * The field write compiles only while newAccountPasswordViewModel is non-private and in this
   * package. A null value is kept, and a null fragment throws NullPointerException.
   */
  public static void injectNewAccountPasswordViewModel(NewAccountPasswordFragment instance,
      NewAccountPasswordViewModel newAccountPasswordViewModel) {
    instance.newAccountPasswordViewModel = newAccountPasswordViewModel;
  }

  /**
   * A later call replaces the earlier global login view model.
   */
  public static void injectGlobalLoginViewModel(NewAccountPasswordFragment instance,
      GlobalLoginViewModel globalLoginViewModel) {
    instance.globalLoginViewModel = globalLoginViewModel;
  }

  /**
   * Changes globalAuthEvents alone; the other fields stay as they were.
   */
  public static void injectGlobalAuthEvents(NewAccountPasswordFragment instance,
      GlobalAuthEvents globalAuthEvents) {
    instance.globalAuthEvents = globalAuthEvents;
  }
}
