/*
 * Holds ten javax.inject providers for a SavedTestFragment and exposes static setters that assign
 * a resolved controller, navigation, SavedEvents, test view model, shared SavedViewModel,
 * PlannerNavigation or FirebaseRemoteConfig to the fragment's fields. The constructor fixes the
 * providers once in final fields. The setters do not read them; each writes a single reference
 * into the given fragment, so calls may come in any order and the last value assigned to a field
 * wins.
 */
package com.quadator.saved.ui.fragments;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.planner.api.PlannerNavigation;
import com.quadator.saved.SavedEvents;
import com.quadator.saved.epoxy.controller.SavedTestController;
import com.quadator.saved.viewmodel.SavedTestViewModel;
import com.quadator.saved.viewmodel.SavedViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SavedTestFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SavedTestController> controllerProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<SavedEvents> savedEventsProvider;

  private final Provider<SavedTestViewModel> viewModelProvider;

  private final Provider<SavedViewModel> savedViewModelProvider;

  private final Provider<PlannerNavigation> plannerNavigationProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Here the navigation and events providers come before the view model providers, an order unlike
   * that of the sessions injector. Arguments are positional, but each slot has a distinct type
   * argument, so a mismatch is a compile error.
   */
  public SavedTestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SavedTestController> controllerProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<SavedEvents> savedEventsProvider,
      Provider<SavedTestViewModel> viewModelProvider,
      Provider<SavedViewModel> savedViewModelProvider,
      Provider<PlannerNavigation> plannerNavigationProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.savedEventsProvider = savedEventsProvider;
    this.viewModelProvider = viewModelProvider;
    this.savedViewModelProvider = savedViewModelProvider;
    this.plannerNavigationProvider = plannerNavigationProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectController(SavedTestFragment instance,
      SavedTestController controller) {
    instance.controller = controller;
  }

  /**
   * No null check is made; a null navigationInterface is stored as given.
   */
  public static void injectNavigationInterface(SavedTestFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectSavedEvents(SavedTestFragment instance, SavedEvents savedEvents) {
    instance.savedEvents = savedEvents;
  }

  /**
   * Takes the test-specific view model; the shared SavedViewModel goes through
   * injectSavedViewModel into a different field.
   */
  public static void injectViewModel(SavedTestFragment instance, SavedTestViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSavedViewModel(SavedTestFragment instance,
      SavedViewModel savedViewModel) {
    instance.savedViewModel = savedViewModel;
  }

  /**
   * PlannerNavigation and NavigationInterface land in separate fields, and setting one does not
   * set the other.
   */
  public static void injectPlannerNavigation(SavedTestFragment instance,
      PlannerNavigation plannerNavigation) {
    instance.plannerNavigation = plannerNavigation;
  }

  public static void injectFirebaseRemoteConfig(SavedTestFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Assigns the caller's reference itself, so the fragment and the caller share one
    // FirebaseRemoteConfig object.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
