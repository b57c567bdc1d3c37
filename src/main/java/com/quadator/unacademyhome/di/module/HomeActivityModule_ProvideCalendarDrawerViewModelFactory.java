/*
 * Builds the CalendarDrawerViewModel for HomeActivity's injection graph: get() resolves the
 * activity and the AppViewModelFactory, and the static provideCalendarDrawerViewModel passes them
 * to HomeActivityModule and rejects a null result. No state is shared beyond the three final
 * references fixed at construction.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.calendar.CalendarDrawerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() call repeats the full lookup, since this class stores no result.
 */
public final class HomeActivityModule_ProvideCalendarDrawerViewModelFactory implements Factory<CalendarDrawerViewModel> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> homeActivityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Holds providers rather than resolved objects, so the activity and factory are looked up lazily
   * on each get().
   */
  public HomeActivityModule_ProvideCalendarDrawerViewModelFactory(HomeActivityModule module,
      Provider<HomeActivity> homeActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.homeActivityProvider = homeActivityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public CalendarDrawerViewModel get() {
    return provideCalendarDrawerViewModel(module, homeActivityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static HomeActivityModule_ProvideCalendarDrawerViewModelFactory create(
      HomeActivityModule module, Provider<HomeActivity> homeActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new HomeActivityModule_ProvideCalendarDrawerViewModelFactory(module, homeActivityProvider, appViewModelFactoryProvider);
  }

  public static CalendarDrawerViewModel provideCalendarDrawerViewModel(
      HomeActivityModule instance, HomeActivity context,
      AppViewModelFactory appViewModelFactory) {
    // A null from the module method raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCalendarDrawerViewModel(context, appViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
