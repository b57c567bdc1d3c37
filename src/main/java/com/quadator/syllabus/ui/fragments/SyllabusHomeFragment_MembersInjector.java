/*
 * Holds nine javax.inject.Provider references for a SyllabusHomeFragment's dependencies and offers
 * six static methods, each of which writes one of the fragment's fields. The constructor only
 * stores the providers. Each static method takes a ready value and the target fragment rather than
 * reading a provider, so the caller obtains each value and passes it in. The methods share no
 * state and do not depend on one another, so they can run in any order.
 */
package com.quadator.syllabus.ui.fragments;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.syllabus.epoxy.controller.SyllabusHomeController;
import com.quadator.syllabus.event.SyllabusEvents;
import com.quadator.syllabus.viewmodel.SyllabusHomeViewModel;
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SyllabusHomeFragment_MembersInjector {
  /**
   * The first three provider types appear in this same order in every injector in this package.
   * The remaining six match the six static setters below one-to-one.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SyllabusHomeViewModel> viewModelProvider;

  private final Provider<SyllabusMainViewModel> mainViewModelProvider;

  private final Provider<SyllabusHomeController> controllerProvider;

  private final Provider<SyllabusEvents> syllabusEventsProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Each argument is stored exactly as given, with no null check. Because the fields are final,
   * this set of providers is fixed for the life of the injector.
   */
  public SyllabusHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SyllabusHomeViewModel> viewModelProvider,
      Provider<SyllabusMainViewModel> mainViewModelProvider,
      Provider<SyllabusHomeController> controllerProvider,
      Provider<SyllabusEvents> syllabusEventsProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.controllerProvider = controllerProvider;
    this.syllabusEventsProvider = syllabusEventsProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Because this writes straight into the fragment's field, that field must be visible within this
   * package and cannot be private. A null argument is stored as null, and a second call replaces
   * the earlier value.
   */
  public static void injectViewModel(SyllabusHomeFragment instance,
      SyllabusHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainViewModel(SyllabusHomeFragment instance,
      SyllabusMainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectController(SyllabusHomeFragment instance,
      SyllabusHomeController controller) {
    instance.controller = controller;
  }

  public static void injectSyllabusEvents(SyllabusHomeFragment instance,
      SyllabusEvents syllabusEvents) {
    instance.syllabusEvents = syllabusEvents;
  }

  public static void injectNavigationInterface(SyllabusHomeFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  /**
   * The remote config object is handed over whole; no values are fetched from it or read from it
   * here.
   */
  public static void injectFirebaseRemoteConfig(SyllabusHomeFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
