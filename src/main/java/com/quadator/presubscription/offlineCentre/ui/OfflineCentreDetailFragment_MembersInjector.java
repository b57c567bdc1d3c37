/*
 * Holds the fourteen providers for OfflineCentreDetailFragment's field injection. They cover its
 * Epoxy controller, sticky-header layout manager and visibility tracker, the view-model factory
 * and book-visit view model, events, three navigation helpers and shared preferences. Each static
 * injector writes exactly one package-visible field on the fragment and does nothing else. No
 * injector reads another field, so they can run in any order, and each call replaces that field's
 * previous value. A null instance throws NullPointerException in every injector.
 */
package com.quadator.presubscription.offlineCentre.ui;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.events.CommonEvents;
import com.quadator.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.presubscription.offlineCentre.epoxy.controller.OfflineCentreDetailEpoxyController;
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreBookVisitViewModel;
import com.quadator.saved.api.SavedNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OfflineCentreDetailFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Provides the Epoxy controller that injectController places into the fragment.
   */
  private final Provider<OfflineCentreDetailEpoxyController> controllerProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  private final Provider<OfflineCentreBookVisitViewModel> bookVisitViewModelProvider;

  private final Provider<CommonEvents> commonEventsProvider;

  private final Provider<PreSubscriptionNavigator> navigatorProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<SavedNavigation> savedNavigationProvider;

  private final Provider<AppSharedPreference> sharedPrefProvider;

  /**
   * The sticky-header layout manager and the visibility tracker are injected separately. Both end
   * up as fields on the same fragment.
   */
  private final Provider<StickyHeaderLinearLayoutManager> stickyLayoutManagerProvider;

  private final Provider<EpoxyVisibilityTracker> visibilityTrackerProvider;

  /**
   * A second AppSharedPreference provider, separate from sharedPrefProvider. It feeds its own
   * field through injectAppSharedPreference.
   */
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public OfflineCentreDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<OfflineCentreDetailEpoxyController> controllerProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider,
      Provider<OfflineCentreBookVisitViewModel> bookVisitViewModelProvider,
      Provider<CommonEvents> commonEventsProvider,
      Provider<PreSubscriptionNavigator> navigatorProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<SavedNavigation> savedNavigationProvider,
      Provider<AppSharedPreference> sharedPrefProvider,
      Provider<StickyHeaderLinearLayoutManager> stickyLayoutManagerProvider,
      Provider<EpoxyVisibilityTracker> visibilityTrackerProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bookVisitViewModelProvider = bookVisitViewModelProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigationProvider = navigationProvider;
    this.savedNavigationProvider = savedNavigationProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.stickyLayoutManagerProvider = stickyLayoutManagerProvider;
    this.visibilityTrackerProvider = visibilityTrackerProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  /**
   * Stores the controller object passed in, with no copy and no check.
   */
  public static void injectController(OfflineCentreDetailFragment instance,
      OfflineCentreDetailEpoxyController controller) {
    instance.controller = controller;
  }

  /**
   * Only the factory is stored here. The bookVisitViewModel field is filled independently by
   * injectBookVisitViewModel.
   */
  public static void injectViewModelFactory(OfflineCentreDetailFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBookVisitViewModel(OfflineCentreDetailFragment instance,
      OfflineCentreBookVisitViewModel bookVisitViewModel) {
    instance.bookVisitViewModel = bookVisitViewModel;
  }

  public static void injectCommonEvents(OfflineCentreDetailFragment instance,
      CommonEvents commonEvents) {
    instance.commonEvents = commonEvents;
  }

  /**
   * The navigator and navigation fields have different types, PreSubscriptionNavigator and
   * NavigationInterface, so the two injectors write separate fields.
   */
  public static void injectNavigator(OfflineCentreDetailFragment instance,
      PreSubscriptionNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectNavigation(OfflineCentreDetailFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectSavedNavigation(OfflineCentreDetailFragment instance,
      SavedNavigation savedNavigation) {
    instance.savedNavigation = savedNavigation;
  }

  /**
   * Sets sharedPref only. appSharedPreference is written by injectAppSharedPreference, so the two
   * fields may hold the same object or different ones depending on the caller.
   */
  public static void injectSharedPref(OfflineCentreDetailFragment instance,
      AppSharedPreference sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectStickyLayoutManager(OfflineCentreDetailFragment instance,
      StickyHeaderLinearLayoutManager stickyLayoutManager) {
    instance.stickyLayoutManager = stickyLayoutManager;
  }

  /**
   * Hands the fragment the given visibility tracker as is. Attaching it to a list is left to the
   * fragment.
   */
  public static void injectVisibilityTracker(OfflineCentreDetailFragment instance,
      EpoxyVisibilityTracker visibilityTracker) {
    instance.visibilityTracker = visibilityTracker;
  }

  /**
   * Same type as sharedPref but a different field. Setting one leaves the other unchanged.
   */
  public static void injectAppSharedPreference(OfflineCentreDetailFragment instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }
}
