/*
 * Produces a StoreNavigation by passing a NavigationInterface to the module's
 * provideStoreNavigation, asking the provider for that interface on each get(). The static
 * provideStoreNavigation takes an already resolved NavigationInterface, so it can be called
 * without going through a provider.
 */
package com.quadator.store.di;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.store.api.StoreNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreNavigationBuilderModule_ProvideStoreNavigationFactory implements Factory<StoreNavigation> {
  private final StoreNavigationBuilderModule module;

  /**
   * Queried inside get(), not at construction, so the navigation interface need not be resolvable
   * when the factory is built.
   */
  private final Provider<NavigationInterface> navigationInterfaceProvider;

  public StoreNavigationBuilderModule_ProvideStoreNavigationFactory(
      StoreNavigationBuilderModule module,
      Provider<NavigationInterface> navigationInterfaceProvider) {
    this.module = module;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
  }

  @Override
  public StoreNavigation get() {
    return provideStoreNavigation(module, navigationInterfaceProvider.get());
  }

  public static StoreNavigation provideStoreNavigation(StoreNavigationBuilderModule module,
      NavigationInterface navigationInterface) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // nothing that injects StoreNavigation receives null.
    return Preconditions.checkNotNullFromProvides(module.provideStoreNavigation(navigationInterface));
  }

  public static StoreNavigationBuilderModule_ProvideStoreNavigationFactory create(StoreNavigationBuilderModule module, Provider<NavigationInterface> navigationInterfaceProvider) {
    return new StoreNavigationBuilderModule_ProvideStoreNavigationFactory(module, navigationInterfaceProvider);
  }
}
