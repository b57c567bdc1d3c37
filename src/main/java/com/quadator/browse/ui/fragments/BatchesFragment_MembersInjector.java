/*
 * Holds providers for every dependency of a BatchesFragment and offers six static setters that
 * write the batch and browse view models, the controller, the navigation helper, the event object
 * and the remote config straight into the fragment's fields. The constructor stores nine providers
 * without resolving them. Each setter takes a value already built by its caller. The setters write
 * separate fields, so they can run in any order.
 */
package com.quadator.browse.ui.fragments;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.browse.epoxy.controller.BatchesController;
import com.quadator.browse.event.BrowseEvents;
import com.quadator.browse.viewmodel.BatchesViewModel;
import com.quadator.browse.viewmodel.BrowseViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BatchesFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchesViewModel> viewModelProvider;

  private final Provider<BrowseViewModel> browseViewModelProvider;

  private final Provider<BatchesController> controllerProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<BrowseEvents> browseEventProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Nine providers arrive in a fixed order and are kept as given, with none resolved here. Each
   * parameter has its own type, so a swapped pair fails to compile.
   */
  public BatchesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchesViewModel> viewModelProvider,
      Provider<BrowseViewModel> browseViewModelProvider,
      Provider<BatchesController> controllerProvider,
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
   * Stores the BatchesViewModel in the fragment's viewModel field; the BrowseViewModel goes to a
   * separate field through injectBrowseViewModel, so the fragment keeps both.
   */
  public static void injectViewModel(BatchesFragment instance, BatchesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBrowseViewModel(BatchesFragment instance,
      BrowseViewModel browseViewModel) {
    instance.browseViewModel = browseViewModel;
  }

  /**
   * Replaces the fragment's controller field with the argument; no check is made for null or for
   * an existing value.
   */
  public static void injectController(BatchesFragment instance, BatchesController controller) {
    instance.controller = controller;
  }

  public static void injectNavigationHelper(BatchesFragment instance,
      NavigationInterface navigationHelper) {
    // The fragment's field is named navigationHelper while its type is NavigationInterface; the
    // setter name follows the field.
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Assigns the BrowseEvents object to the singular browseEvent field, matching the field name
   * rather than the type name.
   */
  public static void injectBrowseEvent(BatchesFragment instance, BrowseEvents browseEvent) {
    instance.browseEvent = browseEvent;
  }

  /**
   * Stores the FirebaseRemoteConfig instance in the fragment; nothing here fetches or activates
   * configuration values.
   */
  public static void injectFirebaseRemoteConfig(BatchesFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
