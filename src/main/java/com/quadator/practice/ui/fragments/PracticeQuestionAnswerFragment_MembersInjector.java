/*
 * Stores six providers for a PracticeQuestionAnswerFragment: the three types the other fragment
 * injectors begin with, then a PracticeViewModel, a NavigationInterface and a controller. Three
 * static setters write the view model, navigation and controller fields straight into a given
 * fragment. They depend only on their arguments and not on each other, so callers may use any
 * order. The constructor keeps the providers without calling them, so creating it builds no
 * dependency.
 */
package com.quadator.practice.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.practice.epoxy.controller.PracticeQuestionAnswerController;
import com.quadator.practice.viewmodels.PracticeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PracticeQuestionAnswerFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<PracticeViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<PracticeQuestionAnswerController> controllerProvider;

  /**
   * Parameter order here differs from the language fragment's injector, where the controller comes
   * before the view model; callers must follow this class's order, though differing types make a
   * mistake fail to compile.
   */
  public PracticeQuestionAnswerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PracticeViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<PracticeQuestionAnswerController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationProvider = navigationProvider;
    this.controllerProvider = controllerProvider;
  }

  public static void injectViewModel(PracticeQuestionAnswerFragment instance,
      PracticeViewModel viewModel) {
    // Assigns a PracticeViewModel, the type the activity and several sibling fragments also
    // receive.
    instance.viewModel = viewModel;
  }

  public static void injectNavigation(PracticeQuestionAnswerFragment instance,
      NavigationInterface navigation) {
    // Direct write with no check; the navigation field must stay visible to this package.
    instance.navigation = navigation;
  }

  public static void injectController(PracticeQuestionAnswerFragment instance,
      PracticeQuestionAnswerController controller) {
    // Replaces any earlier controller, and a null argument is stored as is.
    instance.controller = controller;
  }
}
