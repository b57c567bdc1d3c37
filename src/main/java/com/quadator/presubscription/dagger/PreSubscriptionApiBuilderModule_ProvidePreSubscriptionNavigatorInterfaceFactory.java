/*
 * Supplies a PreSubscriptionNavigatorInterface that
 * PreSubscriptionApiBuilderModule.providePreSubscriptionNavigatorInterface builds from a
 * NavigationInterface. NavigationInterface comes from the base-style navigation package, so
 * through the module this factory turns that shared navigation type into the presubscription one.
 * Each get() repeats the lookup and the module call.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvidePreSubscriptionNavigatorInterfaceFactory implements Factory<PreSubscriptionNavigatorInterface> {
  private final PreSubscriptionApiBuilderModule module;

  /**
   * Supplies the NavigationInterface at each get(); the factory itself holds no navigation state.
   */
  private final Provider<NavigationInterface> navigationInterfaceProvider;

  public PreSubscriptionApiBuilderModule_ProvidePreSubscriptionNavigatorInterfaceFactory(
      PreSubscriptionApiBuilderModule module,
      Provider<NavigationInterface> navigationInterfaceProvider) {
    this.module = module;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
  }

  @Override
  public PreSubscriptionNavigatorInterface get() {
    return providePreSubscriptionNavigatorInterface(module, navigationInterfaceProvider.get());
  }

  public static PreSubscriptionNavigatorInterface providePreSubscriptionNavigatorInterface(
      PreSubscriptionApiBuilderModule instance, NavigationInterface navigationInterface) {
    // Any null returned by the module is rejected with a NullPointerException before it can reach
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providePreSubscriptionNavigatorInterface(navigationInterface));
  }

  public static PreSubscriptionApiBuilderModule_ProvidePreSubscriptionNavigatorInterfaceFactory create(PreSubscriptionApiBuilderModule module, Provider<NavigationInterface> navigationInterfaceProvider) {
    return new PreSubscriptionApiBuilderModule_ProvidePreSubscriptionNavigatorInterfaceFactory(module, navigationInterfaceProvider);
  }
}
