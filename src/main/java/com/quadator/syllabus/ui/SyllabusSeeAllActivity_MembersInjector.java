/*
 * Stores the nine providers for SyllabusSeeAllActivity and sets five of its fields through static
 * methods, one per field. The caller builds each value and passes it to these setters, which write
 * it onto the activity with no checks or side effects. Because the writes are plain field
 * assignments, the five target fields must be reachable from this package. Renaming any of them on
 * the activity breaks this class at compile time. The Moshi instance is the JSON library's object
 * and is passed through like the other values.
 */
package com.quadator.syllabus.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.syllabus.api.SyllabusNavigation;
import com.quadator.syllabus.epoxy.controller.SyllabusSeeAllController;
import com.quadator.syllabus.viewmodel.SyllabusSeeAllViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SyllabusSeeAllActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  /**
   * The providers from here down pair one to one with the five static inject methods below, in the
   * same order.
   */
  private final Provider<SyllabusSeeAllController> controllerProvider;

  private final Provider<SyllabusNavigation> syllabusNavigationProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<SyllabusSeeAllViewModel> syllabusSeeAllViewModelProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Callers pass the providers by position. Each parameter has a distinct Provider type, so a
   * wrong order fails to compile instead of mixing up values.
   */
  public SyllabusSeeAllActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<SyllabusSeeAllController> controllerProvider,
      Provider<SyllabusNavigation> syllabusNavigationProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<SyllabusSeeAllViewModel> syllabusSeeAllViewModelProvider,
      Provider<Moshi> moshiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.controllerProvider = controllerProvider;
    this.syllabusNavigationProvider = syllabusNavigationProvider;
    this.navigationProvider = navigationProvider;
    this.syllabusSeeAllViewModelProvider = syllabusSeeAllViewModelProvider;
    this.moshiProvider = moshiProvider;
  }

  public static void injectController(SyllabusSeeAllActivity instance,
      SyllabusSeeAllController controller) {
    instance.controller = controller;
  }

  public static void injectSyllabusNavigation(SyllabusSeeAllActivity instance,
      SyllabusNavigation syllabusNavigation) {
    // syllabusNavigation and navigation are separate fields of different types, and this setter
    // fills only the first.
    instance.syllabusNavigation = syllabusNavigation;
  }

  public static void injectNavigation(SyllabusSeeAllActivity instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectSyllabusSeeAllViewModel(SyllabusSeeAllActivity instance,
      SyllabusSeeAllViewModel syllabusSeeAllViewModel) {
    instance.syllabusSeeAllViewModel = syllabusSeeAllViewModel;
  }

  public static void injectMoshi(SyllabusSeeAllActivity instance, Moshi moshi) {
    // Stores the given Moshi as it is. No adapters are added here, so any configuration must be
    // done before the call.
    instance.moshi = moshi;
  }
}
