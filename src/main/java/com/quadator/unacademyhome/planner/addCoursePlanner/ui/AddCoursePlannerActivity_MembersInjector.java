/*
 * Holds the providers that an AddCoursePlannerActivity depends on. A static setter writes a
 * resolved view model straight into the activity's viewModel field.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.ui;

import com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel.AddCoursePlannerViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddCoursePlannerActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AddCoursePlannerViewModel> viewModelProvider;

  public AddCoursePlannerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddCoursePlannerViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Plain field assignment with no checks. The activity's viewModel field must be reachable from
   * this package, and passing null leaves it null.
   */
  public static void injectViewModel(AddCoursePlannerActivity instance,
      AddCoursePlannerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
