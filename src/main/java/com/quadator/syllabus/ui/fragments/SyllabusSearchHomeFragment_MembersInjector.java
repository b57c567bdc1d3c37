/*
 * Keeps ten providers for a SyllabusSearchHomeFragment's dependencies, including a Moshi instance
 * and two separate navigation types. It offers seven static methods, each of which sets one
 * fragment field from a value the caller supplies. Two view models are handed over separately: a
 * main one and a query one, each to its own field. The setters do not depend on one another, so
 * any subset may run in any order.
 */
package com.quadator.syllabus.ui.fragments;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.syllabus.api.SyllabusNavigation;
import com.quadator.syllabus.epoxy.controller.SyllabusSearchHomeController;
import com.quadator.syllabus.event.SyllabusEvents;
import com.quadator.syllabus.viewmodel.SyllabusSearchMainViewModel;
import com.quadator.syllabus.viewmodel.SyllabusSearchQueryViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SyllabusSearchHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SyllabusSearchMainViewModel> mainViewModelProvider;

  private final Provider<SyllabusSearchQueryViewModel> searchQueryViewModelProvider;

  /**
   * This has the shared NavigationInterface type but is stored under the short name navigation.
   * injectNavigation writes the fragment field of that same short name.
   */
  private final Provider<NavigationInterface> navigationProvider;

  /**
   * This syllabus-specific navigation type is kept alongside the shared one, and the two reach the
   * fragment as distinct fields.
   */
  private final Provider<SyllabusNavigation> syllabusNavigationProvider;

  /**
   * The fragment receives this Moshi JSON instance as is; the injector does not configure it.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<SyllabusEvents> syllabusEventsProvider;

  private final Provider<SyllabusSearchHomeController> syllabusSearchHomeControllerProvider;

  /**
   * The ten parameters are assigned in declaration order. Each has a distinct generic type, so the
   * compiler rejects any pair of arguments passed in swapped positions.
   */
  public SyllabusSearchHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SyllabusSearchMainViewModel> mainViewModelProvider,
      Provider<SyllabusSearchQueryViewModel> searchQueryViewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<SyllabusNavigation> syllabusNavigationProvider, Provider<Moshi> moshiProvider,
      Provider<SyllabusEvents> syllabusEventsProvider,
      Provider<SyllabusSearchHomeController> syllabusSearchHomeControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.searchQueryViewModelProvider = searchQueryViewModelProvider;
    this.navigationProvider = navigationProvider;
    this.syllabusNavigationProvider = syllabusNavigationProvider;
    this.moshiProvider = moshiProvider;
    this.syllabusEventsProvider = syllabusEventsProvider;
    this.syllabusSearchHomeControllerProvider = syllabusSearchHomeControllerProvider;
  }

  public static void injectMainViewModel(SyllabusSearchHomeFragment instance,
      SyllabusSearchMainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectSearchQueryViewModel(SyllabusSearchHomeFragment instance,
      SyllabusSearchQueryViewModel searchQueryViewModel) {
    instance.searchQueryViewModel = searchQueryViewModel;
  }

  public static void injectNavigation(SyllabusSearchHomeFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectSyllabusNavigation(SyllabusSearchHomeFragment instance,
      SyllabusNavigation syllabusNavigation) {
    instance.syllabusNavigation = syllabusNavigation;
  }

  /**
   * Takes the Moshi instance directly. Like the other setters, it does no null check, and a repeat
   * call replaces the earlier value.
   */
  public static void injectMoshi(SyllabusSearchHomeFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectSyllabusEvents(SyllabusSearchHomeFragment instance,
      SyllabusEvents syllabusEvents) {
    instance.syllabusEvents = syllabusEvents;
  }

  /**
   * The target field uses the long name syllabusSearchHomeController, unlike the plain controller
   * field set by the home and start-learning injectors. Renaming that field on the fragment means
   * changing this line to match.
   */
  public static void injectSyllabusSearchHomeController(SyllabusSearchHomeFragment instance,
      SyllabusSearchHomeController syllabusSearchHomeController) {
    instance.syllabusSearchHomeController = syllabusSearchHomeController;
  }
}
