/*
 * Produces the CalendarDrawerViewModel for a CalendarDrawerFragment. Each get() takes the fragment
 * and an AppViewModelFactory from their providers, hands both to CalendarDrawerModule, and rejects
 * a null result. The fragment provider must be able to return the fragment when get() runs,
 * because the view model is built from it.
 */
package com.quadator.planner.calendar.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.calendar.CalendarDrawerFragment;
import com.quadator.planner.calendar.CalendarDrawerViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarDrawerModule_ProvideCalendarDrawerViewModelFactory implements Provider {
  private final CalendarDrawerModule module;

  private final Provider<CalendarDrawerFragment> drawerFragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public CalendarDrawerModule_ProvideCalendarDrawerViewModelFactory(CalendarDrawerModule module,
      Provider<CalendarDrawerFragment> drawerFragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.drawerFragmentProvider = drawerFragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  /**
   * Both providers are read on every call, the fragment first and then the view-model factory; the
   * module alone decides whether the same view model comes back for the same fragment.
   */
  @Override
  public CalendarDrawerViewModel get() {
    return provideCalendarDrawerViewModel(module, drawerFragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  /**
   * A null from the module method ends in a NullPointerException from Preconditions rather than in
   * a null view model.
   */
  public static CalendarDrawerViewModel provideCalendarDrawerViewModel(CalendarDrawerModule instance,
      CalendarDrawerFragment drawerFragment, AppViewModelFactory appViewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDrawerViewModel(drawerFragment, appViewModelFactory));
  }
}
