/*
 * Supplies CalendarDrawerViewModel by resolving the CalendarDrawerFragment and an
 * AppViewModelFactory. Both go to CalendarFragmentModule.provideViewModel, which builds the view
 * model from that fragment and factory. Both dependencies are fetched on every get, in the order
 * fragment then factory. The static provideViewModel repeats the same null check for callers that
 * hold the module and arguments directly.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.calendar.CalendarDrawerFragment;
import com.quadator.unacademyhome.calendar.CalendarDrawerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarFragmentModule_ProvideViewModelFactory implements Factory<CalendarDrawerViewModel> {
  private final CalendarFragmentModule module;

  /**
   * Provides the fragment instance the view model is tied to; resolving it lazily means the
   * fragment is fetched only when a view model is requested.
   */
  private final Provider<CalendarDrawerFragment> calendarDrawerFragmentProvider;

  /**
   * Provides the view-model factory passed through to the module method unchanged.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public CalendarFragmentModule_ProvideViewModelFactory(CalendarFragmentModule module,
      Provider<CalendarDrawerFragment> calendarDrawerFragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.calendarDrawerFragmentProvider = calendarDrawerFragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CalendarDrawerViewModel get() {
    // Arguments are resolved left to right, fragment first, before the module method runs.
    return provideViewModel(module, calendarDrawerFragmentProvider.get(), factoryProvider.get());
  }

  public static CalendarFragmentModule_ProvideViewModelFactory create(
      CalendarFragmentModule module,
      Provider<CalendarDrawerFragment> calendarDrawerFragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new CalendarFragmentModule_ProvideViewModelFactory(module, calendarDrawerFragmentProvider, factoryProvider);
  }

  public static CalendarDrawerViewModel provideViewModel(CalendarFragmentModule instance,
      CalendarDrawerFragment calendarDrawerFragment, AppViewModelFactory factory) {
    // A null view model from the module method causes a NullPointerException here with this
    // message.
    return Preconditions.checkNotNull(instance.provideViewModel(calendarDrawerFragment, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
