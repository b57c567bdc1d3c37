/*
 * Holds the dependencies for a StoreHomeFragment and writes them into its fields. The constructor
 * keeps nine Providers. Six static inject methods each assign one given value to the fragment
 * field of the same name: the view model, the Epoxy controller, navigation, shared preferences,
 * store events or remote config. The assignments are direct field writes from this class, so those
 * fragment fields must stay visible within this package.
 */
package com.quadator.store.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.store.analytics.StoreEvents;
import com.quadator.store.epoxy.controller.StoreHomeController;
import com.quadator.store.viewModel.StoreHomeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StoreHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The trace interface is typed on Long, so the Provider must supply exactly
   * AppPerformanceTraceInterface<Long>, not another type argument.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<StoreHomeViewModel> viewModelProvider;

  private final Provider<StoreHomeController> controllerProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<AppSharedPreference> sharedPrefProvider;

  private final Provider<StoreEvents> storeEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Parameters arrive in the same order as the fields. Each Provider is kept without calling
   * get(), so nothing is resolved until a value is requested.
   */
  public StoreHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<StoreHomeViewModel> viewModelProvider,
      Provider<StoreHomeController> controllerProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<AppSharedPreference> sharedPrefProvider,
      Provider<StoreEvents> storeEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigationProvider = navigationProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.storeEventsProvider = storeEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectViewModel(StoreHomeFragment instance, StoreHomeViewModel viewModel) {
    // The field is overwritten unconditionally, so passing null leaves the fragment with a null
    // view model.
    instance.viewModel = viewModel;
  }

  public static void injectController(StoreHomeFragment instance,
      StoreHomeController controller) {
    // The inject methods do not depend on each other and can run in any order, because each one
    // touches a single field.
    instance.controller = controller;
  }

  public static void injectNavigation(StoreHomeFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectSharedPref(StoreHomeFragment instance,
      AppSharedPreference sharedPref) {
    // The shared preference object is assigned as passed, so the fragment uses the same instance
    // the caller supplied.
    instance.sharedPref = sharedPref;
  }

  public static void injectStoreEvents(StoreHomeFragment instance, StoreEvents storeEvents) {
    instance.storeEvents = storeEvents;
  }

  public static void injectFirebaseRemoteConfig(StoreHomeFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Like the other setters, this one has no return value, so the fragment instance itself is the
    // only place the value ends up.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
