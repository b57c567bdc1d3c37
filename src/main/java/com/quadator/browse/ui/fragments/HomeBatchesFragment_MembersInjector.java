/*
 * Holds providers for a HomeBatchesFragment's dependencies and offers seven static setters that
 * write the controller, three view models, the navigation helper, the event object and the remote
 * config straight into the fragment's fields. The constructor stores ten providers without calling
 * get() on any of them. Each setter takes a ready value from its caller and writes one field. The
 * setters are therefore independent and can run in any order. Unlike BatchesFragment, this
 * fragment holds a BrowseHomeBatchesViewModel as its main viewModel and keeps the BatchesViewModel
 * in a separate field.
 */
package com.quadator.browse.ui.fragments;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.browse.epoxy.controller.BatchesController;
import com.quadator.browse.event.BrowseEvents;
import com.quadator.browse.viewmodel.BatchesViewModel;
import com.quadator.browse.viewmodel.BrowseHomeBatchesViewModel;
import com.quadator.browse.viewmodel.BrowseViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeBatchesFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchesController> controllerProvider;

  /**
   * Typed as BrowseHomeBatchesViewModel, not BatchesViewModel; it backs the fragment's viewModel
   * field.
   */
  private final Provider<BrowseHomeBatchesViewModel> viewModelProvider;

  private final Provider<BatchesViewModel> batchesViewModelProvider;

  private final Provider<BrowseViewModel> browseViewModelProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<BrowseEvents> browseEventProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Ten providers are kept in the order given, with no null checks. Each parameter type appears
   * once, so argument order is enforced at compile time.
   */
  public HomeBatchesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchesController> controllerProvider,
      Provider<BrowseHomeBatchesViewModel> viewModelProvider,
      Provider<BatchesViewModel> batchesViewModelProvider,
      Provider<BrowseViewModel> browseViewModelProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<BrowseEvents> browseEventProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.batchesViewModelProvider = batchesViewModelProvider;
    this.browseViewModelProvider = browseViewModelProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.browseEventProvider = browseEventProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Writes the BatchesController into the fragment's controller field, replacing any earlier
   * value.
   */
  public static void injectController(HomeBatchesFragment instance,
      BatchesController controller) {
    instance.controller = controller;
  }

  /**
   * Assigns the BrowseHomeBatchesViewModel to viewModel; the BatchesViewModel is set separately by
   * injectBatchesViewModel.
   */
  public static void injectViewModel(HomeBatchesFragment instance,
      BrowseHomeBatchesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Stores the BatchesViewModel in its own batchesViewModel field, so the fragment holds it
   * alongside the home batches view model.
   */
  public static void injectBatchesViewModel(HomeBatchesFragment instance,
      BatchesViewModel batchesViewModel) {
    instance.batchesViewModel = batchesViewModel;
  }

  /**
   * Sets the browseViewModel field directly, independently of the two other view model setters.
   */
  public static void injectBrowseViewModel(HomeBatchesFragment instance,
      BrowseViewModel browseViewModel) {
    instance.browseViewModel = browseViewModel;
  }

  /**
   * The field is named navigationHelper while its type is NavigationInterface; the setter name
   * follows the field.
   */
  public static void injectNavigationHelper(HomeBatchesFragment instance,
      NavigationInterface navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Assigns the BrowseEvents object to the singular browseEvent field with no null check.
   */
  public static void injectBrowseEvent(HomeBatchesFragment instance, BrowseEvents browseEvent) {
    instance.browseEvent = browseEvent;
  }

  /**
   * Stores the remote config instance only; no configuration value is fetched or read here.
   */
  public static void injectFirebaseRemoteConfig(HomeBatchesFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
