/*
 * Supplies an UnlockViewModel by handing the HomeActivity and an AppViewModelFactory to
 * HomeActivityModule.providesUnlockViewModel. It has the same shape as the home view model
 * factory: two providers are stored at construction, resolved in get, and passed to a static
 * method that rejects a null result.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.unlock.UnlockViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvidesUnlockViewModelFactory implements Factory<UnlockViewModel> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> homeActivityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public HomeActivityModule_ProvidesUnlockViewModelFactory(HomeActivityModule module,
      Provider<HomeActivity> homeActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.homeActivityProvider = homeActivityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public UnlockViewModel get() {
    return providesUnlockViewModel(module, homeActivityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static UnlockViewModel providesUnlockViewModel(HomeActivityModule instance,
      HomeActivity homeActivity, AppViewModelFactory appViewModelFactory) {
    // A null from the module throws NullPointerException here, so callers of get or of this static
    // method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesUnlockViewModel(homeActivity, appViewModelFactory));
  }

  /**
   * create only forwards to the constructor, which stores the providers without calling them, so
   * nothing is resolved until get runs.
   */
  public static HomeActivityModule_ProvidesUnlockViewModelFactory create(HomeActivityModule module, Provider<HomeActivity> homeActivityProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new HomeActivityModule_ProvidesUnlockViewModelFactory(module, homeActivityProvider, appViewModelFactoryProvider);
  }
}
