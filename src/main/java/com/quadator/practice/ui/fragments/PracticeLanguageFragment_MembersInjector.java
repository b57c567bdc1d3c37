/*
 * Stores six providers for a PracticeLanguageFragment, three shared with the other fragment
 * injectors, then a controller, a PracticeViewModel and an AppSharedPreference. Its three static
 * setters write those last three fields straight into a given fragment and use none of this
 * object's state. Here the fragment's viewModel field has the PracticeViewModel type, not a type
 * for this screen alone.
 */
package com.quadator.practice.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.practice.epoxy.controller.PracticeLanguageEpoxyController;
import com.quadator.practice.viewmodels.PracticeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PracticeLanguageFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<PracticeLanguageEpoxyController> controllerProvider;

  private final Provider<PracticeViewModel> viewModelProvider;

  /**
   * Provider for the preference object; the nav fragment's injector holds the same type.
   */
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  /**
   * Providers are stored in parameter order with no null check; all six types differ, so
   * misordered arguments fail to compile.
   */
  public PracticeLanguageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PracticeLanguageEpoxyController> controllerProvider,
      Provider<PracticeViewModel> viewModelProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  public static void injectController(PracticeLanguageFragment instance,
      PracticeLanguageEpoxyController controller) {
    // Direct write; the controller field must stay non-private for this to compile.
    instance.controller = controller;
  }

  public static void injectViewModel(PracticeLanguageFragment instance,
      PracticeViewModel viewModel) {
    // Takes a PracticeViewModel, the same type the activity's setter uses; whether both hold one
    // instance depends on the caller.
    instance.viewModel = viewModel;
  }

  public static void injectAppSharedPreference(PracticeLanguageFragment instance,
      AppSharedPreference appSharedPreference) {
    // Overwrites any earlier preference object, and null is stored as passed.
    instance.appSharedPreference = appSharedPreference;
  }
}
