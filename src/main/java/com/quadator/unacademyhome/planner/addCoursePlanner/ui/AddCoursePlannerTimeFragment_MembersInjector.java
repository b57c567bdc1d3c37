/*
 * Holds the providers that an AddCoursePlannerTimeFragment needs and offers one static setter for
 * its view model. Unlike the date, days and preference fragments' injectors shown here, no
 * controller is injected for this fragment.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel.AddCoursePlannerViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddCoursePlannerTimeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AddCoursePlannerViewModel> viewModelProvider;

  public AddCoursePlannerTimeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AddCoursePlannerViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(AddCoursePlannerTimeFragment instance,
      AddCoursePlannerViewModel viewModel) {
    // Direct field write with no null check; the fragment keeps whichever view model was passed
    // last.
    instance.viewModel = viewModel;
  }
}
