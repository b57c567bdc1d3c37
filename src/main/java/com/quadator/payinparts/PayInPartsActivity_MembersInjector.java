/*
 * Holds a Dagger Provider for each of the six dependencies that a PayInPartsActivity receives. Its
 * static methods store an already resolved PIPViewModel or MiscHelperInterface straight into the
 * matching field of the activity. Because those methods take values rather than providers, the
 * caller must call get on each Provider before passing the result in. The activity fields they
 * write must be reachable from this package.
 */
package com.quadator.payinparts;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payinparts.viewModel.PIPViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PayInPartsActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<PIPViewModel> pipViewModelProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  /**
   * Keeps each provider as given without calling get, so no dependency is created until its
   * provider is asked.
   */
  public PayInPartsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<PIPViewModel> pipViewModelProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.pipViewModelProvider = pipViewModelProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
  }

  /**
   * A plain field write with no null check, so a second call replaces the earlier view model.
   */
  public static void injectPipViewModel(PayInPartsActivity instance, PIPViewModel pipViewModel) {
    instance.pipViewModel = pipViewModel;
  }

  public static void injectMiscHelperInterface(PayInPartsActivity instance,
      MiscHelperInterface miscHelperInterface) {
    // Like injectPipViewModel, this overwrites whatever helper the activity already held.
    instance.miscHelperInterface = miscHelperInterface;
  }
}
