/*
 * Stores eleven javax.inject providers for a SavedSessionsFragment, including a Moshi provider and
 * a PlannerNavigation provider, and offers static setters that write each resolved dependency into
 * the matching fragment field. The setters keep no state and depend neither on the instance nor on
 * each other. Each takes the fragment and a value and assigns the reference without checks, so the
 * order of calls does not matter and a repeated call replaces the earlier value.
 */
package com.quadator.saved.ui.fragments;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.planner.api.PlannerNavigation;
import com.quadator.saved.SavedEvents;
import com.quadator.saved.epoxy.controller.SavedSessionsController;
import com.quadator.saved.viewmodel.SavedSessionViewModel;
import com.quadator.saved.viewmodel.SavedViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SavedSessionsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SavedSessionsController> controllerProvider;

  private final Provider<SavedSessionViewModel> viewModelProvider;

  private final Provider<SavedViewModel> savedViewModelProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<SavedEvents> savedEventsProvider;

  /**
   * The Moshi setter below stores the given instance itself, so the fragment shares whatever
   * adapters that Moshi instance was built with.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<PlannerNavigation> plannerNavigationProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * All eleven positional parameters must line up with the call site. Only the type arguments
   * guard against a swap, and each one here is distinct, so a mismatch fails to compile.
   */
  public SavedSessionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SavedSessionsController> controllerProvider,
      Provider<SavedSessionViewModel> viewModelProvider,
      Provider<SavedViewModel> savedViewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<SavedEvents> savedEventsProvider,
      Provider<Moshi> moshiProvider,
      Provider<PlannerNavigation> plannerNavigationProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.savedViewModelProvider = savedViewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.savedEventsProvider = savedEventsProvider;
    this.moshiProvider = moshiProvider;
    this.plannerNavigationProvider = plannerNavigationProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectController(SavedSessionsFragment instance,
      SavedSessionsController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(SavedSessionsFragment instance,
      SavedSessionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This SavedViewModel goes into savedViewModel, a field separate from the session-specific
   * viewModel set by injectViewModel.
   */
  public static void injectSavedViewModel(SavedSessionsFragment instance,
      SavedViewModel savedViewModel) {
    instance.savedViewModel = savedViewModel;
  }

  public static void injectNavigationInterface(SavedSessionsFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectSavedEvents(SavedSessionsFragment instance, SavedEvents savedEvents) {
    instance.savedEvents = savedEvents;
  }

  public static void injectMoshi(SavedSessionsFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  /**
   * PlannerNavigation is stored in a field separate from navigationInterface; the two setters
   * neither share a value nor derive one from the other.
   */
  public static void injectPlannerNavigation(SavedSessionsFragment instance,
      PlannerNavigation plannerNavigation) {
    instance.plannerNavigation = plannerNavigation;
  }

  /**
   * Like every setter in this class, this compiles only while firebaseRemoteConfig stays visible
   * within this package, and it overwrites any earlier value.
   */
  public static void injectFirebaseRemoteConfig(SavedSessionsFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
