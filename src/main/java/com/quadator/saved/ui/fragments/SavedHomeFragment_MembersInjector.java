/*
 * Keeps eight javax.inject providers for a SavedHomeFragment and supplies static setters that
 * place a resolved SavedViewModel, SavedHomeController, NavigationInterface, SavedEvents or
 * FirebaseRemoteConfig straight into the fragment's fields. The instance holds nothing but the
 * providers, which are assigned once in the constructor. The setters depend neither on the
 * instance nor on each other: each takes a fragment and a value and writes the reference as given.
 */
package com.quadator.saved.ui.fragments;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.saved.SavedEvents;
import com.quadator.saved.epoxy.controller.SavedHomeController;
import com.quadator.saved.viewmodel.SavedViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SavedHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The provider must yield an AppPerformanceTraceInterface parameterised with Long; a provider
   * with another type argument is not accepted by this constructor.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SavedViewModel> viewModelProvider;

  private final Provider<SavedHomeController> controllerProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<SavedEvents> savedEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public SavedHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SavedViewModel> viewModelProvider,
      Provider<SavedHomeController> controllerProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<SavedEvents> savedEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigationProvider = navigationProvider;
    this.savedEventsProvider = savedEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * No null check is made, so passing null leaves the fragment's view model field null, and a
   * later call replaces an earlier one.
   */
  public static void injectViewModel(SavedHomeFragment instance, SavedViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(SavedHomeFragment instance, SavedHomeController controller) {
    instance.controller = controller;
  }

  public static void injectNavigation(SavedHomeFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectSavedEvents(SavedHomeFragment instance, SavedEvents savedEvents) {
    instance.savedEvents = savedEvents;
  }

  /**
   * Assigns the caller's FirebaseRemoteConfig reference itself, so the fragment and the caller
   * share one object.
   */
  public static void injectFirebaseRemoteConfig(SavedHomeFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
