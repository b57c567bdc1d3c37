/*
 * Holds Dagger providers for GtpHomeFragment's dependencies and offers static methods that each
 * write one resolved value into a matching fragment field. The constructor stores eleven
 * providers. Eight static methods cover the view model, the Epoxy controller, four navigation
 * objects, Moshi and GtpEvents. Each method assigns directly with no null check, and no method
 * reads a field another one sets, so calling them in any order gives the same end state.
 */
package com.quadator.globaltestprep.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.globaltestprep.api.GtpNavigation;
import com.quadator.globaltestprep.epoxy.controller.GtpHomeController;
import com.quadator.globaltestprep.event.GtpEvents;
import com.quadator.globaltestprep.viewmodel.GtpHomeViewModel;
import com.quadator.practice.api.PracticeNavigation;
import com.quadator.specialclass.navigation.SpecialClassNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GtpHomeFragment_MembersInjector {
  /**
   * The first three providers have no static setter in this class. The remaining eight map
   * one-to-one onto the methods below.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<GtpHomeViewModel> gtpHomeViewModelProvider;

  private final Provider<GtpHomeController> gtpHomeControllerProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<SpecialClassNavigation> specialClassNavigationProvider;

  private final Provider<GtpNavigation> gtpNavigationProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<GtpEvents> gtpEventsProvider;

  private final Provider<PracticeNavigation> practiceNavigationProvider;

  /**
   * Every parameter has a distinct Provider type, so passing two in the wrong order fails to
   * compile rather than mixing up dependencies.
   */
  public GtpHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<GtpHomeViewModel> gtpHomeViewModelProvider,
      Provider<GtpHomeController> gtpHomeControllerProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<SpecialClassNavigation> specialClassNavigationProvider,
      Provider<GtpNavigation> gtpNavigationProvider, Provider<Moshi> moshiProvider,
      Provider<GtpEvents> gtpEventsProvider,
      Provider<PracticeNavigation> practiceNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.gtpHomeViewModelProvider = gtpHomeViewModelProvider;
    this.gtpHomeControllerProvider = gtpHomeControllerProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.specialClassNavigationProvider = specialClassNavigationProvider;
    this.gtpNavigationProvider = gtpNavigationProvider;
    this.moshiProvider = moshiProvider;
    this.gtpEventsProvider = gtpEventsProvider;
    this.practiceNavigationProvider = practiceNavigationProvider;
  }

  /**
   * Takes the resolved view model, not its provider, so the fragment keeps exactly the instance
   * passed in.
   */
  public static void injectGtpHomeViewModel(GtpHomeFragment instance,
      GtpHomeViewModel gtpHomeViewModel) {
    instance.gtpHomeViewModel = gtpHomeViewModel;
  }

  /**
   * The fragment holds the same controller reference the caller resolved, and no copy is made.
   */
  public static void injectGtpHomeController(GtpHomeFragment instance,
      GtpHomeController gtpHomeController) {
    instance.gtpHomeController = gtpHomeController;
  }

  /**
   * NavigationInterface, SpecialClassNavigation, GtpNavigation and PracticeNavigation each have
   * their own setter and field, so setting one leaves the others untouched.
   */
  public static void injectNavigationInterface(GtpHomeFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectSpecialClassNavigation(GtpHomeFragment instance,
      SpecialClassNavigation specialClassNavigation) {
    instance.specialClassNavigation = specialClassNavigation;
  }

  public static void injectGtpNavigation(GtpHomeFragment instance,
      GtpNavigation gtpNavigation) {
    instance.gtpNavigation = gtpNavigation;
  }

  /**
   * Stores the Moshi reference as given, so the fragment shares that instance with whoever
   * supplied it.
   */
  public static void injectMoshi(GtpHomeFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectGtpEvents(GtpHomeFragment instance, GtpEvents gtpEvents) {
    instance.gtpEvents = gtpEvents;
  }

  public static void injectPracticeNavigation(GtpHomeFragment instance,
      PracticeNavigation practiceNavigation) {
    instance.practiceNavigation = practiceNavigation;
  }
}
