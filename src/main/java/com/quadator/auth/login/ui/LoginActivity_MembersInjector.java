/*
 * Holds one javax.inject Provider for each dependency of LoginActivity and exposes static setters
 * that write a supplied value straight into the matching field of a LoginActivity. The constructor
 * only stores the eight Providers and never calls get, so nothing is built until a caller asks a
 * Provider for a value. The four static methods need no injector instance, each touches exactly
 * one field, and they can run in any order.
 */
package com.quadator.auth.login.ui;

import com.quadator.app.legacy.api.PlayerDownloadHelperApi;
import com.quadator.app.legacy.api.WebEngageApi;
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents;
import com.quadator.auth.login.viewmodel.LoginFlowViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector {
  /**
   * The first three Providers match, in type and position, the first three constructor parameters
   * of each fragment injector in the fragment package, so argument lists for these screens all
   * start the same way.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The type argument fixes the trace interface to Long, so a Provider bound to any other type
   * argument does not fit this field or its parameter.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider;

  private final Provider<LoginFlowViewModel> loginFlowViewModelProvider;

  private final Provider<PlayerDownloadHelperApi> playerDownloadHelperApiProvider;

  private final Provider<WebEngageApi> webEngageApiProvider;

  /**
   * Arguments are positional and every Provider type differs, so passing them in the wrong order
   * fails to compile rather than miswiring them. A null argument is stored as is, with no check.
   */
  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider,
      Provider<LoginFlowViewModel> loginFlowViewModelProvider,
      Provider<PlayerDownloadHelperApi> playerDownloadHelperApiProvider,
      Provider<WebEngageApi> webEngageApiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.experimentLoginSignupEventsProvider = experimentLoginSignupEventsProvider;
    this.loginFlowViewModelProvider = loginFlowViewModelProvider;
    this.playerDownloadHelperApiProvider = playerDownloadHelperApiProvider;
    this.webEngageApiProvider = webEngageApiProvider;
  }

  /**
   * Overwrites whatever the field held before, with no null check, so passing null clears it. The
   * field is assigned directly, so it must be visible to this class.
   */
  public static void injectExperimentLoginSignupEvents(LoginActivity instance,
      ExperimentLoginSignupEvents experimentLoginSignupEvents) {
    instance.experimentLoginSignupEvents = experimentLoginSignupEvents;
  }

  /**
   * Calls no Provider, so the caller decides which instance lands in the activity, for example one
   * taken from loginFlowViewModelProvider.get().
   */
  public static void injectLoginFlowViewModel(LoginActivity instance,
      LoginFlowViewModel loginFlowViewModel) {
    instance.loginFlowViewModel = loginFlowViewModel;
  }

  public static void injectPlayerDownloadHelperApi(LoginActivity instance,
      PlayerDownloadHelperApi playerDownloadHelperApi) {
    instance.playerDownloadHelperApi = playerDownloadHelperApi;
  }

  /**
   * Same pattern as the other setters: a single direct field write and no return value.
   */
  public static void injectWebEngageApi(LoginActivity instance, WebEngageApi webEngageApi) {
    instance.webEngageApi = webEngageApi;
  }
}
