/*
 * Collects nine providers for the educator details screen and supplies five static setters that
 * put a view model, two navigation helpers, a special class navigator and a Moshi instance into
 * the activity's fields. The setters receive finished objects rather than providers, so the caller
 * decides when each Provider.get happens and whether objects are shared. Each setter assigns only
 * its own field, so they can run in any order.
 */
package com.quadator.educatorprofile.v2;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.BatchDetailsNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.educatorprofile.v2.viewmodel.EducatorV2ViewModel;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EducatorDetailsV2Activity_MembersInjector {
  /**
   * The android injector, user trace analytics, performance traces and screenshot emitter
   * providers have no matching setter in this class. The constructor takes them first, ahead of
   * the five screen-specific ones.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BatchDetailsNavigationInterface> batchNavigationProvider;

  private final Provider<EducatorV2ViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The Long type argument is part of the parameter type, so only an AppPerformanceTraceInterface
   * of Long can be supplied here.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  /**
   * The parameter order differs from the field declaration order. Each argument is matched by its
   * distinct generic type, so a swapped pair is caught at compile time.
   */
  public EducatorDetailsV2Activity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<BatchDetailsNavigationInterface> batchNavigationProvider,
      Provider<EducatorV2ViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider,
      Provider<Moshi> moshiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.batchNavigationProvider = batchNavigationProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
    this.moshiProvider = moshiProvider;
  }

  public static void injectBatchNavigation(EducatorDetailsV2Activity instance,
      BatchDetailsNavigationInterface batchNavigation) {
    instance.batchNavigation = batchNavigation;
  }

  public static void injectViewModel(EducatorDetailsV2Activity instance,
      EducatorV2ViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigationHelper(EducatorDetailsV2Activity instance,
      NavigationInterface navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectSpecialClassDetailNavigation(EducatorDetailsV2Activity instance,
      SpecialClassDetailNavigation specialClassDetailNavigation) {
    instance.specialClassDetailNavigation = specialClassDetailNavigation;
  }

  /**
   * The Moshi instance is stored as given and replaced by any later call. A null instance argument
   * throws NullPointerException on assignment.
   */
  public static void injectMoshi(EducatorDetailsV2Activity instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
