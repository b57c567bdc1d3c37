/*
 * Stores the providers that an AddCoursePlannerDaysFragment relies on and exposes static setters
 * that drop a view model and a DaysController into the fragment's fields. The setters read none of
 * the stored providers; callers resolve the values and pass them in. They work independently, so
 * their order does not matter.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller.DaysController;
import com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel.AddCoursePlannerViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddCoursePlannerDaysFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AddCoursePlannerViewModel> viewModelProvider;

  private final Provider<DaysController> controllerProvider;

  public AddCoursePlannerDaysFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AddCoursePlannerViewModel> viewModelProvider,
      Provider<DaysController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
  }

  public static void injectViewModel(AddCoursePlannerDaysFragment instance,
      AddCoursePlannerViewModel viewModel) {
    // Direct write to the fragment field; nothing is copied or checked, and null goes through
    // unchanged.
    instance.viewModel = viewModel;
  }

  public static void injectController(AddCoursePlannerDaysFragment instance,
      DaysController controller) {
    // Overwrites the controller field, so calling this twice leaves only the second DaysController
    // on the fragment.
    instance.controller = controller;
  }
}
