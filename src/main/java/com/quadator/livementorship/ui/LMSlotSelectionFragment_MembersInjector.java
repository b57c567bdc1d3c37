/*
 * Supplies the slot selection fragment with a view model, an S3 view model, events, shared
 * navigation and a day slots controller through five static setters, each writing one field of the
 * fragment passed in. The setters read nothing from this class, so they run in any order and need
 * no injector instance. A constructed instance keeps eight providers passed to its constructor and
 * performs no other work.
 */
package com.quadator.livementorship.ui;

import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.epoxy_models.DaySlotsItemController;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMSlotSelectionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LMViewModel> lmViewModelProvider;

  private final Provider<S3ViewModel> s3ViewModelProvider;

  private final Provider<LMEvents> lmEventsProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  /**
   * Supplies the controller for the per-day slot items; its setter at the end of the class assigns
   * it.
   */
  private final Provider<DaySlotsItemController> daySlotsItemControllerProvider;

  /**
   * Stores all eight providers without calling get(), so no dependency is created and null
   * providers are accepted.
   */
  public LMSlotSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LMViewModel> lmViewModelProvider, Provider<S3ViewModel> s3ViewModelProvider,
      Provider<LMEvents> lmEventsProvider, Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<DaySlotsItemController> daySlotsItemControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.lmViewModelProvider = lmViewModelProvider;
    this.s3ViewModelProvider = s3ViewModelProvider;
    this.lmEventsProvider = lmEventsProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.daySlotsItemControllerProvider = daySlotsItemControllerProvider;
  }

  public static void injectLmViewModel(LMSlotSelectionFragment instance, LMViewModel lmViewModel) {
    instance.lmViewModel = lmViewModel;
  }

  /**
   * Fills only s3ViewModel; lmViewModel must be set through its own setter, as the two are
   * separate fields.
   */
  public static void injectS3ViewModel(LMSlotSelectionFragment instance,
      S3ViewModel s3ViewModel) {
    instance.s3ViewModel = s3ViewModel;
  }

  public static void injectLmEvents(LMSlotSelectionFragment instance, LMEvents lmEvents) {
    instance.lmEvents = lmEvents;
  }

  /**
   * Writes the NavigationInterface reference directly; a null argument leaves the fragment without
   * navigation, and a second call replaces the first.
   */
  public static void injectNavigationInterface(LMSlotSelectionFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  /**
   * Assigns the controller reference itself, so the fragment and the caller share one
   * DaySlotsItemController; the target field must stay non-private for this write to compile.
   */
  public static void injectDaySlotsItemController(LMSlotSelectionFragment instance,
      DaySlotsItemController daySlotsItemController) {
    instance.daySlotsItemController = daySlotsItemController;
  }
}
