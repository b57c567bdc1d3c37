/*
 * Holds providers for an EducatorsListFragment's dependencies and offers five static setters that
 * write the browse and educator view models, the navigation interface, the educator events and the
 * remote config straight into the fragment's fields. The constructor stores eight providers and
 * resolves none of them. Each setter takes an already-built value from its caller and assigns one
 * field. The setters are independent of each other and of the stored providers.
 */
package com.quadator.browse.ui.fragments;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.browse.event.EducatorEvents;
import com.quadator.browse.viewmodel.BrowseViewModel;
import com.quadator.browse.viewmodel.EducatorViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EducatorsListFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BrowseViewModel> browseViewModelProvider;

  private final Provider<EducatorViewModel> educatorViewModelProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<EducatorEvents> educatorEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Keeps all eight providers as passed; since every parameter has a distinct type, swapping two
   * arguments fails to compile.
   */
  public EducatorsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BrowseViewModel> browseViewModelProvider,
      Provider<EducatorViewModel> educatorViewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<EducatorEvents> educatorEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.browseViewModelProvider = browseViewModelProvider;
    this.educatorViewModelProvider = educatorViewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.educatorEventsProvider = educatorEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Puts the BrowseViewModel in the fragment's browseViewModel field, separate from the
   * EducatorViewModel field.
   */
  public static void injectBrowseViewModel(EducatorsListFragment instance,
      BrowseViewModel browseViewModel) {
    instance.browseViewModel = browseViewModel;
  }

  /**
   * Assigns the educator view model directly, overwriting any earlier value and storing null
   * unchanged.
   */
  public static void injectEducatorViewModel(EducatorsListFragment instance,
      EducatorViewModel educatorViewModel) {
    instance.educatorViewModel = educatorViewModel;
  }

  /**
   * Here the field is named navigationInterface, matching its type, so this setter is
   * injectNavigationInterface.
   */
  public static void injectNavigationInterface(EducatorsListFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  /**
   * Sets the educatorEvents field; this fragment receives EducatorEvents rather than the
   * BrowseEvents that the batch and course fragments receive.
   */
  public static void injectEducatorEvents(EducatorsListFragment instance,
      EducatorEvents educatorEvents) {
    instance.educatorEvents = educatorEvents;
  }

  /**
   * Stores the FirebaseRemoteConfig instance only; no configuration is read here.
   */
  public static void injectFirebaseRemoteConfig(EducatorsListFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
