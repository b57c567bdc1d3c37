/*
 * Supplies CalendarDrawerFragment with its view models. It holds providers for the Android
 * injector and both view models, and its static methods assign a given instance straight into the
 * fragment's viewModel and homeViewModel fields.
 */
package com.quadator.unacademyhome.calendar;

import com.quadator.unacademyhome.HomeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CalendarDrawerFragment_MembersInjector {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CalendarDrawerViewModel> viewModelProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  public CalendarDrawerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CalendarDrawerViewModel> viewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  public static void injectViewModel(CalendarDrawerFragment instance,
      CalendarDrawerViewModel viewModel) {
    // This writes the field directly and replaces any earlier value. The fragment's field must be
    // visible within this package.
    instance.viewModel = viewModel;
  }

  public static void injectHomeViewModel(CalendarDrawerFragment instance,
      HomeViewModel homeViewModel) {
    // Independent of injectViewModel, and the two can be called in either order.
    instance.homeViewModel = homeViewModel;
  }
}
