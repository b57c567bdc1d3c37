/*
 * Sets the view model on a CalendarDrawerFragment by direct field assignment. The constructor
 * keeps providers for the android injector and the view model, but the static method takes a ready
 * value instead of reading them.
 */
package com.quadator.planner.calendar;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CalendarDrawerFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CalendarDrawerViewModel> viewModelProvider;

  public CalendarDrawerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CalendarDrawerViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * A null view model is stored without complaint, so the fragment fails only when it first uses
   * the field.
   */
  public static void injectViewModel(CalendarDrawerFragment instance,
      CalendarDrawerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
