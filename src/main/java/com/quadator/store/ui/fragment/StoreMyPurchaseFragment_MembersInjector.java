/*
 * Holds the dependencies for a StoreMyPurchaseFragment and writes them into its fields. The
 * constructor keeps ten Providers, including two navigation types and a test feature navigation
 * from a separate module's API package. Seven static inject methods each assign one given value
 * straight to the fragment field of the same name. Each call touches one field only, so the calls
 * can run in any order, and since they are direct writes from this class, those fields must be
 * visible within this package.
 */
package com.quadator.store.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.BatchDetailsNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.store.analytics.StoreEvents;
import com.quadator.store.epoxy.controller.StoreMyPurchaseController;
import com.quadator.store.viewModel.StoreMyPurchaseViewModel;
import com.quadator.testfeature.api.TestFeatureNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StoreMyPurchaseFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<StoreMyPurchaseViewModel> viewModelProvider;

  private final Provider<StoreMyPurchaseController> controllerProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<StoreEvents> storeEventsProvider;

  /**
   * This is a different type from NavigationInterface and is held in its own field, so injecting
   * one navigation does not set the other.
   */
  private final Provider<BatchDetailsNavigationInterface> batchNavigationProvider;

  private final Provider<TestFeatureNavigation> testFeatureNavigationProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * The ten Providers are stored in parameter order, and none has get() called on it here, so
   * construction creates no dependency.
   */
  public StoreMyPurchaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<StoreMyPurchaseViewModel> viewModelProvider,
      Provider<StoreMyPurchaseController> controllerProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<StoreEvents> storeEventsProvider,
      Provider<BatchDetailsNavigationInterface> batchNavigationProvider,
      Provider<TestFeatureNavigation> testFeatureNavigationProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigationProvider = navigationProvider;
    this.storeEventsProvider = storeEventsProvider;
    this.batchNavigationProvider = batchNavigationProvider;
    this.testFeatureNavigationProvider = testFeatureNavigationProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectViewModel(StoreMyPurchaseFragment instance,
      StoreMyPurchaseViewModel viewModel) {
    // Overwrites the field unconditionally, so passing null leaves the fragment with a null view
    // model.
    instance.viewModel = viewModel;
  }

  public static void injectController(StoreMyPurchaseFragment instance,
      StoreMyPurchaseController controller) {
    // The controller is stored as it is, so the fragment holds the same instance the caller passed
    // in.
    instance.controller = controller;
  }

  public static void injectNavigation(StoreMyPurchaseFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectStoreEvents(StoreMyPurchaseFragment instance, StoreEvents storeEvents) {
    instance.storeEvents = storeEvents;
  }

  public static void injectBatchNavigation(StoreMyPurchaseFragment instance,
      BatchDetailsNavigationInterface batchNavigation) {
    // Sets only the batch navigation field, and the general navigation field must be injected by
    // its own call.
    instance.batchNavigation = batchNavigation;
  }

  public static void injectTestFeatureNavigation(StoreMyPurchaseFragment instance,
      TestFeatureNavigation testFeatureNavigation) {
    // Assigned like the other fields, with no null check, so the fragment receives exactly what
    // the caller passes.
    instance.testFeatureNavigation = testFeatureNavigation;
  }

  public static void injectFirebaseRemoteConfig(StoreMyPurchaseFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Remote config is written last in this class, but that order is not required because no
    // method reads another field.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
