/*
 * Supplies a HomeViewModel by passing the current HomeActivity and an AppViewModelFactory to
 * HomeActivityModule.provideHomeViewModel. get resolves both providers and then defers to the
 * static provideHomeViewModel, which a caller that already holds both arguments can also call
 * directly.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.HomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideHomeViewModelFactory implements Factory<HomeViewModel> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> homeActivityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public HomeActivityModule_ProvideHomeViewModelFactory(HomeActivityModule module,
      Provider<HomeActivity> homeActivityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.homeActivityProvider = homeActivityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return provideHomeViewModel(module, homeActivityProvider.get(), factoryProvider.get());
  }

  public static HomeViewModel provideHomeViewModel(HomeActivityModule instance,
      HomeActivity homeActivity, AppViewModelFactory factory) {
    // checkNotNullFromProvides returns the module's result unchanged but throws
    // NullPointerException if the module returns null, so a null view model fails here rather than
    // at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeViewModel(homeActivity, factory));
  }

  public static HomeActivityModule_ProvideHomeViewModelFactory create(HomeActivityModule module, Provider<HomeActivity> homeActivityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new HomeActivityModule_ProvideHomeViewModelFactory(module, homeActivityProvider, factoryProvider);
  }
}
