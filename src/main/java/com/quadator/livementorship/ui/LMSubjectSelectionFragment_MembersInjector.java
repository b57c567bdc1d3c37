/*
 * Holds one javax.inject Provider for each of the nine dependencies of LMSubjectSelectionFragment,
 * and offers static methods that each write one already-resolved value straight into the matching
 * fragment field. The constructor only stores the providers and never calls them, so building this
 * object creates no dependency. A value is produced only when a caller asks a provider for it and
 * passes the result to an inject method. Because each inject method assigns the fragment field
 * directly, those fields must stay reachable from the com.quadator.livementorship.ui package.
 */
package com.quadator.livementorship.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMSubjectSelectionFragment_MembersInjector {
  /**
   * Of the nine providers, only the last six have a matching static inject method in this class.
   * The Android injector, user trace analytics and performance trace providers are only stored.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LMViewModel> lmViewModelProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<LMEvents> lmEventsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  /**
   * Keeps each provider exactly as passed, with no null checks. A null provider therefore fails
   * only later, when get is called on it.
   */
  public LMSubjectSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LMViewModel> lmViewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<LMEvents> lmEventsProvider,
      Provider<ColorUtils> colorUtilsProvider,
      Provider<BugSnagInterface> bugSnagInterfaceProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.lmViewModelProvider = lmViewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.lmEventsProvider = lmEventsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
    this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
  }

  /**
   * Assigns the given reference without a null check, so passing null leaves the fragment's field
   * null. A second call replaces the earlier value.
   */
  public static void injectLmViewModel(LMSubjectSelectionFragment instance, LMViewModel lmViewModel) {
    instance.lmViewModel = lmViewModel;
  }

  public static void injectNavigationInterface(LMSubjectSelectionFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectLmEvents(LMSubjectSelectionFragment instance, LMEvents lmEvents) {
    instance.lmEvents = lmEvents;
  }

  public static void injectColorUtils(LMSubjectSelectionFragment instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  /**
   * Like the other inject methods, this touches a single field, so the six calls can run in any
   * order.
   */
  public static void injectBugSnagInterface(LMSubjectSelectionFragment instance,
      BugSnagInterface bugSnagInterface) {
    instance.bugSnagInterface = bugSnagInterface;
  }

  public static void injectCrashlyticsInterface(LMSubjectSelectionFragment instance,
      FirebaseCrashlyticsInterface crashlyticsInterface) {
    instance.crashlyticsInterface = crashlyticsInterface;
  }
}
