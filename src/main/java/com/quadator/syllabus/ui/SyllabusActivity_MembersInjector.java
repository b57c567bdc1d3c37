/*
 * Holds the providers for the dependencies of SyllabusActivity and offers one static setter for
 * each of four activity fields. The constructor only stores the eight providers in final fields,
 * and nothing here calls get() on them. Each static inject method writes a value that is already
 * built straight into a field of the given activity. Because these are plain field writes from
 * another class, the target fields cannot be private, and this class must stay in the same package
 * as SyllabusActivity. The four setters do not depend on one another and can run in any order.
 */
package com.quadator.syllabus.ui;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.globaltestprep.api.GtpNavigation;
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SyllabusActivity_MembersInjector {
  /**
   * The first four providers have no matching inject method in this class. Only the last four pair
   * with the setters below.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<SyllabusMainViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<GtpNavigation> gtpNavigationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Each argument is stored as given, with no null check, so a null provider is kept as it is.
   */
  public SyllabusActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<SyllabusMainViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<GtpNavigation> gtpNavigationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationProvider = navigationProvider;
    this.gtpNavigationProvider = gtpNavigationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static void injectViewModel(SyllabusActivity instance,
      SyllabusMainViewModel viewModel) {
    // This is a direct field write with no null check. Passing null clears the activity's view
    // model, and a second call replaces the earlier value.
    instance.viewModel = viewModel;
  }

  public static void injectNavigation(SyllabusActivity instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectGtpNavigation(SyllabusActivity instance,
      GtpNavigation gtpNavigation) {
    instance.gtpNavigation = gtpNavigation;
  }

  public static void injectCommonRepository(SyllabusActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
