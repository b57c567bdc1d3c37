/*
 * Holds one javax.inject Provider per dependency of RecordedContinueWatchingActivity and offers
 * static methods that write a ready value straight into the matching activity field. The
 * constructor only stores the eight providers. The static methods neither read a provider nor need
 * an instance of this class; they act on whatever value the caller passes. The only state they
 * touch is the target's fields, so the methods do not depend on each other.
 */
package com.quadator.recorded.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.recorded.epoxy.controller.RecordedContinueWatchingController;
import com.quadator.recorded.viewmodel.RecordContinueWatchingViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecordedContinueWatchingActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The Long type argument is part of the binding's type, so a trace interface with another type
   * argument would not match this provider.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<RecordedContinueWatchingController> controllerProvider;

  private final Provider<RecordContinueWatchingViewModel> recordContinueWatchingViewModelProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<NavigationInterface> navigationProvider;

  /**
   * Stores each provider in the field of the same name without calling get(). Building this object
   * therefore resolves no dependency and cannot fail because a provider would throw.
   */
  public RecordedContinueWatchingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<RecordedContinueWatchingController> controllerProvider,
      Provider<RecordContinueWatchingViewModel> recordContinueWatchingViewModelProvider,
      Provider<Moshi> moshiProvider, Provider<NavigationInterface> navigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.controllerProvider = controllerProvider;
    this.recordContinueWatchingViewModelProvider = recordContinueWatchingViewModelProvider;
    this.moshiProvider = moshiProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Writes the activity field directly, so that field must be visible from this package. A null
   * instance throws NullPointerException, and a null controller is stored as is.
   */
  public static void injectController(RecordedContinueWatchingActivity instance,
      RecordedContinueWatchingController controller) {
    instance.controller = controller;
  }

  /**
   * Each static method sets one independent field, so they may run in any order. Calling one again
   * replaces the value set before.
   */
  public static void injectRecordContinueWatchingViewModel(
      RecordedContinueWatchingActivity instance,
      RecordContinueWatchingViewModel recordContinueWatchingViewModel) {
    instance.recordContinueWatchingViewModel = recordContinueWatchingViewModel;
  }

  /**
   * Java assigns the reference, so the activity holds the same Moshi object the caller passed, not
   * a copy.
   */
  public static void injectMoshi(RecordedContinueWatchingActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  /**
   * As with the other methods, nothing is checked or wrapped; the navigation object reaches the
   * field exactly as given.
   */
  public static void injectNavigation(RecordedContinueWatchingActivity instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }
}
