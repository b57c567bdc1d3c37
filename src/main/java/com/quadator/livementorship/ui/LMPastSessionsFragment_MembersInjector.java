/*
 * Fills the past-sessions fragment's view model, helper, navigation, Moshi and event fields
 * through five static setters, each writing one field of the fragment passed in. The setters read
 * no state of this class and need no instance, so they can be called in any order, or without ever
 * constructing the injector. A constructed instance simply keeps eight javax.inject providers, one
 * per constructor argument.
 */
package com.quadator.livementorship.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMPastSessionsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The trace interface is parameterized with Long, so a provider of a trace interface with any
   * other type argument does not match this field or the constructor parameter.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LMViewModel> lmViewModelProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<LMEvents> lmEventsProvider;

  /**
   * Only stores the providers: get() is called on none of them and nulls are not rejected, so
   * building this object creates no dependencies.
   */
  public LMPastSessionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LMViewModel> lmViewModelProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider,
      Provider<NavigationInterface> navigationInterfaceProvider, Provider<Moshi> moshiProvider,
      Provider<LMEvents> lmEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.lmViewModelProvider = lmViewModelProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.moshiProvider = moshiProvider;
    this.lmEventsProvider = lmEventsProvider;
  }

  /**
   * Plain reference write with no null check; a second call replaces the earlier view model on the
   * same fragment.
   */
  public static void injectLmViewModel(LMPastSessionsFragment instance, LMViewModel lmViewModel) {
    instance.lmViewModel = lmViewModel;
  }

  public static void injectMiscHelperInterface(LMPastSessionsFragment instance,
      MiscHelperInterface miscHelperInterface) {
    // Requires the fragment's miscHelperInterface field to be visible from this package, as with
    // every setter here.
    instance.miscHelperInterface = miscHelperInterface;
  }

  public static void injectNavigationInterface(LMPastSessionsFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  /**
   * Assigns the caller's Moshi object itself, so the fragment shares that instance and any JSON
   * adapters registered on it.
   */
  public static void injectMoshi(LMPastSessionsFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectLmEvents(LMPastSessionsFragment instance, LMEvents lmEvents) {
    instance.lmEvents = lmEvents;
  }
}
