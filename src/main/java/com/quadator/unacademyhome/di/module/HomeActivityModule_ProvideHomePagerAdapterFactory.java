/*
 * Builds a HomePagerAdapter by handing a HomeActivity and a HomeNavigation, each taken from its
 * own Provider, to HomeActivityModule.provideHomePagerAdapter. The injector wires the factory with
 * create and then calls get whenever it needs an adapter. The static provideHomePagerAdapter lets
 * a caller skip the providers and pass objects it already has.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.HomeNavigation;
import com.quadator.unacademyhome.HomePagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideHomePagerAdapterFactory implements Factory<HomePagerAdapter> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> homeActivityProvider;

  private final Provider<HomeNavigation> homeNavigationProvider;

  public HomeActivityModule_ProvideHomePagerAdapterFactory(HomeActivityModule module,
      Provider<HomeActivity> homeActivityProvider,
      Provider<HomeNavigation> homeNavigationProvider) {
    this.module = module;
    this.homeActivityProvider = homeActivityProvider;
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public HomePagerAdapter get() {
    // Java evaluates arguments left to right, so the activity is fetched before the navigation.
    // Nothing is cached, so each call reaches the module again.
    return provideHomePagerAdapter(module, homeActivityProvider.get(), homeNavigationProvider.get());
  }

  public static HomePagerAdapter provideHomePagerAdapter(HomeActivityModule instance,
      HomeActivity homeActivity, HomeNavigation homeNavigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomePagerAdapter(homeActivity, homeNavigation));
  }

  public static HomeActivityModule_ProvideHomePagerAdapterFactory create(HomeActivityModule module, Provider<HomeActivity> homeActivityProvider, Provider<HomeNavigation> homeNavigationProvider) {
    return new HomeActivityModule_ProvideHomePagerAdapterFactory(module, homeActivityProvider, homeNavigationProvider);
  }
}
