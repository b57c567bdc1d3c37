/*
 * Supplies MenuViewModel for HomeActivity by resolving the activity and the AppViewModelFactory,
 * then delegating through the static helper to HomeActivityModule.providesMenuViewModel, which
 * adds a null check. Holds only the module and two providers, all final and set once.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.menu.viewmodel.MenuViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory, so it is also a javax.inject.Provider and can be passed wherever a
 * Provider<MenuViewModel> is expected.
 */
public final class HomeActivityModule_ProvidesMenuViewModelFactory implements Factory<MenuViewModel> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> homeActivityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public HomeActivityModule_ProvidesMenuViewModelFactory(HomeActivityModule module,
      Provider<HomeActivity> homeActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.homeActivityProvider = homeActivityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public MenuViewModel get() {
    // No memoization: a second get() repeats both lookups and the module call.
    return providesMenuViewModel(module, homeActivityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static HomeActivityModule_ProvidesMenuViewModelFactory create(HomeActivityModule module,
      Provider<HomeActivity> homeActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new HomeActivityModule_ProvidesMenuViewModelFactory(module, homeActivityProvider, appViewModelFactoryProvider);
  }

  /**
   * Lets callers with already resolved dependencies reach the module directly while keeping the
   * null check.
   */
  public static MenuViewModel providesMenuViewModel(HomeActivityModule instance,
      HomeActivity context, AppViewModelFactory appViewModelFactory) {
    // NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.providesMenuViewModel(context, appViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
