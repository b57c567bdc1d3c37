/*
 * Hands a SubjectSelectionFragment its controller, its own SubjectSelectionViewModel and a shared
 * PracticeViewModel. The constructor records six providers without using them, and three static
 * methods each copy one supplied object into one fragment field. The fields are independent, so
 * the setters can run in any order, and each call replaces what the field held before.
 */
package com.quadator.practice.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.practice.epoxy.controller.SubjectSelectionController;
import com.quadator.practice.viewmodels.PracticeViewModel;
import com.quadator.practice.viewmodels.SubjectSelectionViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubjectSelectionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Only this provider and the two after it correspond to static setters in this class.
   */
  private final Provider<SubjectSelectionController> controllerProvider;

  private final Provider<SubjectSelectionViewModel> viewModelProvider;

  private final Provider<PracticeViewModel> sharedViewModelProvider;

  public SubjectSelectionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<SubjectSelectionController> controllerProvider, Provider<SubjectSelectionViewModel> viewModelProvider, Provider<PracticeViewModel> sharedViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  public static void injectController(SubjectSelectionFragment instance,
      SubjectSelectionController controller) {
    instance.controller = controller;
  }

  /**
   * viewModel and sharedViewModel have different types, so the compiler rejects a
   * PracticeViewModel passed here by mistake.
   */
  public static void injectViewModel(SubjectSelectionFragment instance,
      SubjectSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Null is stored as given, which leaves the fragment without a shared view model until another
   * call sets one.
   */
  public static void injectSharedViewModel(SubjectSelectionFragment instance,
      PracticeViewModel sharedViewModel) {
    instance.sharedViewModel = sharedViewModel;
  }
}
