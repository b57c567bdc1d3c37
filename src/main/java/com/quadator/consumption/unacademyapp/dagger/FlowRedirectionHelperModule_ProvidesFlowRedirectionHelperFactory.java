/*
 * Builds the FlowRedirectionHelper from three navigation dependencies: setup navigation, home
 * navigation and deeplink navigation. The constructor only stores the module and the providers, so
 * no dependency is resolved until get() runs. get() then resolves each provider and passes the
 * results, with the module, to providesFlowRedirectionHelper. That static method can also be
 * called directly when the three navigation objects are already at hand.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkNavigation;
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface;
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper;
import com.quadator.setup.api.SetupNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowRedirectionHelperModule_ProvidesFlowRedirectionHelperFactory implements Factory<FlowRedirectionHelper> {
  private final FlowRedirectionHelperModule module;

  private final Provider<SetupNavigation> setupNavigationProvider;

  private final Provider<HomeNavigationInterface> homeNavigationInterfaceProvider;

  private final Provider<DeeplinkNavigation> deeplinkNavigationProvider;

  public FlowRedirectionHelperModule_ProvidesFlowRedirectionHelperFactory(
      FlowRedirectionHelperModule module, Provider<SetupNavigation> setupNavigationProvider,
      Provider<HomeNavigationInterface> homeNavigationInterfaceProvider,
      Provider<DeeplinkNavigation> deeplinkNavigationProvider) {
    this.module = module;
    this.setupNavigationProvider = setupNavigationProvider;
    this.homeNavigationInterfaceProvider = homeNavigationInterfaceProvider;
    this.deeplinkNavigationProvider = deeplinkNavigationProvider;
  }

  @Override
  public FlowRedirectionHelper get() {
    // The providers are resolved in argument order (setup, home, then deeplink) once per call. A
    // second call resolves them again and calls the module again.
    return providesFlowRedirectionHelper(module, setupNavigationProvider.get(), homeNavigationInterfaceProvider.get(), deeplinkNavigationProvider.get());
  }

  public static FlowRedirectionHelper providesFlowRedirectionHelper(
      FlowRedirectionHelperModule instance, SetupNavigation setupNavigation,
      HomeNavigationInterface homeNavigationInterface,
      DeeplinkNavigation deeplinkNavigation) {
    // A null from the module throws NullPointerException here, during injection, instead of
    // failing later where the helper is used.
    return Preconditions.checkNotNullFromProvides(instance.providesFlowRedirectionHelper(setupNavigation, homeNavigationInterface, deeplinkNavigation));
  }

  /**
   * create takes the same arguments as the constructor, in the same order, and only adds a static
   * way to build the factory.
   */
  public static FlowRedirectionHelperModule_ProvidesFlowRedirectionHelperFactory create(FlowRedirectionHelperModule module, Provider<SetupNavigation> setupNavigationProvider, Provider<HomeNavigationInterface> homeNavigationInterfaceProvider, Provider<DeeplinkNavigation> deeplinkNavigationProvider) {
    return new FlowRedirectionHelperModule_ProvidesFlowRedirectionHelperFactory(module, setupNavigationProvider, homeNavigationInterfaceProvider, deeplinkNavigationProvider);
  }
}
