/*
 * Holds providers for a CoursesFragment's dependencies and offers six static setters that write
 * the courses and browse view models, the controller, the navigation helper, the event object and
 * the remote config straight into the fragment's fields. The constructor stores nine providers
 * without resolving them. Each setter uses only its argument and writes one field, so the setters
 * can run in any order and any one can be called again to replace a value.
 */
package com.quadator.browse.ui.fragments;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.browse.epoxy.controller.CoursesController;
import com.quadator.browse.event.BrowseEvents;
import com.quadator.browse.viewmodel.BrowseViewModel;
import com.quadator.browse.viewmodel.CoursesViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CoursesFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CoursesViewModel> viewModelProvider;

  private final Provider<BrowseViewModel> browseViewModelProvider;

  private final Provider<CoursesController> controllerProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<BrowseEvents> browseEventProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Keeps the nine providers as given and calls get() on none. Parameters are all of distinct
   * types, so argument order is checked at compile time.
   */
  public CoursesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CoursesViewModel> viewModelProvider,
      Provider<BrowseViewModel> browseViewModelProvider,
      Provider<CoursesController> controllerProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<BrowseEvents> browseEventProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.browseViewModelProvider = browseViewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.browseEventProvider = browseEventProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Writes the CoursesViewModel into the viewModel field; the separate BrowseViewModel is set by
   * injectBrowseViewModel.
   */
  public static void injectViewModel(CoursesFragment instance, CoursesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Gives the fragment the BrowseViewModel in its own browseViewModel field, so it holds this
   * alongside the CoursesViewModel.
   */
  public static void injectBrowseViewModel(CoursesFragment instance,
      BrowseViewModel browseViewModel) {
    instance.browseViewModel = browseViewModel;
  }

  /**
   * Replaces the fragment's controller field with the given CoursesController without checking for
   * null.
   */
  public static void injectController(CoursesFragment instance, CoursesController controller) {
    instance.controller = controller;
  }

  /**
   * The field is named navigationHelper though its type is NavigationInterface; the setter name
   * follows the field.
   */
  public static void injectNavigationHelper(CoursesFragment instance,
      NavigationInterface navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Assigns the BrowseEvents object to the singular browseEvent field.
   */
  public static void injectBrowseEvent(CoursesFragment instance, BrowseEvents browseEvent) {
    instance.browseEvent = browseEvent;
  }

  /**
   * Stores the remote config instance only; no configuration value is read or refreshed here.
   */
  public static void injectFirebaseRemoteConfig(CoursesFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
