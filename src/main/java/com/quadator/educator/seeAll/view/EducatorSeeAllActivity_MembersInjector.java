/*
 * Holds Dagger providers for an activity's dependencies and offers static methods that write an
 * already-built dependency straight into a field of a given EducatorSeeAllActivity. Each inject
 * method is a single field assignment with no null check. Whatever value is passed, null included,
 * lands in the field, and a null instance throws NullPointerException. Because these methods write
 * the activity's fields directly, those fields must stay visible within this package, and renaming
 * them or making them private breaks the methods.
 */
package com.quadator.educator.seeAll.view;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.educator.seeAll.epoxy.controller.EducatorSeeAllController;
import com.quadator.educator.seeAll.viewmodel.EducatorSeeAllViewModel;
import com.quadator.platformbatches.api.BatchGroupEventsApi;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EducatorSeeAllActivity_MembersInjector {
  /**
   * Of the nine providers, the last five pair one-to-one with the static inject methods below; the
   * first four have no inject method in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<EducatorSeeAllController> educatorSeeAllControllerProvider;

  private final Provider<EducatorSeeAllViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<BatchGroupEventsApi> batchGroupEventsProvider;

  private final Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until some
   * provider's get() is invoked.
   */
  public EducatorSeeAllActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<EducatorSeeAllController> educatorSeeAllControllerProvider,
      Provider<EducatorSeeAllViewModel> viewModelProvider, Provider<NavigationInterface> navigationProvider,
      Provider<BatchGroupEventsApi> batchGroupEventsProvider,
      Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.educatorSeeAllControllerProvider = educatorSeeAllControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationProvider = navigationProvider;
    this.batchGroupEventsProvider = batchGroupEventsProvider;
    this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
  }

  /**
   * Overwrites any controller already on the instance, so a second call replaces the first value
   * rather than failing.
   */
  public static void injectEducatorSeeAllController(EducatorSeeAllActivity instance,
                                                    EducatorSeeAllController educatorSeeAllController) {
    instance.educatorSeeAllController = educatorSeeAllController;
  }

  /**
   * Sets the view model exactly as passed; this class neither creates nor checks it.
   */
  public static void injectViewModel(EducatorSeeAllActivity instance,
                                     EducatorSeeAllViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same single assignment pattern; an existing navigation value is silently replaced.
   */
  public static void injectNavigation(EducatorSeeAllActivity instance,
                                      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  /**
   * Stores the batch group events API on the activity without validation.
   */
  public static void injectBatchGroupEvents(EducatorSeeAllActivity instance,
                                            BatchGroupEventsApi batchGroupEvents) {
    instance.batchGroupEvents = batchGroupEvents;
  }

  /**
   * Last of the five setters, mirroring the fifth-to-last provider field.
   */
  public static void injectSpecialClassDetailNavigation(EducatorSeeAllActivity instance,
      SpecialClassDetailNavigation specialClassDetailNavigation) {
    instance.specialClassDetailNavigation = specialClassDetailNavigation;
  }
}
