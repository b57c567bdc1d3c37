/*
 * Holds providers for a fragment's dependencies and offers static setters that write a given view
 * model, list controller and events object straight into the matching fields of a
 * RCSessionCantAttendReasonsFragment. The setters take both the fragment and the value as
 * arguments, so they need no instance of this class. They work only because those fragment fields
 * are visible from this package.
 */
package com.quadator.livementorship.recurring_connect;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.recurring_connect.epoxy.RCSeasonCantAttendController;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RCSessionCantAttendReasonsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LMViewModel> lmViewModelProvider;

  private final Provider<RCSeasonCantAttendController> rcSeasonCantAttendControllerProvider;

  private final Provider<LMEvents> lmEventsProvider;

  /**
   * Only stores the six providers; none is called here, so no dependency is created at
   * construction, and null arguments are not rejected.
   */
  public RCSessionCantAttendReasonsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<LMViewModel> lmViewModelProvider, Provider<RCSeasonCantAttendController> rcSeasonCantAttendControllerProvider, Provider<LMEvents> lmEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.lmViewModelProvider = lmViewModelProvider;
    this.rcSeasonCantAttendControllerProvider = rcSeasonCantAttendControllerProvider;
    this.lmEventsProvider = lmEventsProvider;
  }

  /**
   * Each inject method overwrites the field unconditionally: calling it twice keeps the last
   * value, and a null argument is stored as null.
   */
  public static void injectLmViewModel(RCSessionCantAttendReasonsFragment instance,
      LMViewModel lmViewModel) {
    instance.lmViewModel = lmViewModel;
  }

  public static void injectRcSeasonCantAttendController(RCSessionCantAttendReasonsFragment instance,
      RCSeasonCantAttendController rcSeasonCantAttendController) {
    instance.rcSeasonCantAttendController = rcSeasonCantAttendController;
  }

  public static void injectLmEvents(RCSessionCantAttendReasonsFragment instance, LMEvents lmEvents) {
    instance.lmEvents = lmEvents;
  }
}
