/*
 * Holds the providers for the Android injector and the view model, and sets the activity's
 * viewModel field through a static method.
 */
package com.quadator.planner.addcoursestoplanner.ui;

import com.quadator.planner.addcoursestoplanner.viewmodel.AddCoursePlannerViewModel;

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
   * Writes the field directly, so viewModel must stay visible to this package; a null argument is
   * stored as given.
   */
  public static void injectViewModel(AddCoursePlannerActivity instance,
      AddCoursePlannerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
