/*
 * Supplies a ReactNativeNavigationInterface by passing the two interfaces obtained from
 * bugsnagInterfaceProvider and crashlyticsInterfaceProvider to
 * NavigationModule.provideReactNativeNavigation. get() resolves both providers and calls the
 * static helper, which null-checks the module's result.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.basestylemodule.navigation.ReactNativeNavigationInterface;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideReactNativeNavigationFactory implements Factory<ReactNativeNavigationInterface> {
  private final NavigationModule module;

  /**
   * Both providers are stored unresolved; they are first called inside get(), not when the factory
   * is created.
   */
  private final Provider<BugSnagInterface> bugsnagInterfaceProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  public NavigationModule_ProvideReactNativeNavigationFactory(NavigationModule module,
      Provider<BugSnagInterface> bugsnagInterfaceProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
    this.module = module;
    this.bugsnagInterfaceProvider = bugsnagInterfaceProvider;
    this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
  }

  @Override
  public ReactNativeNavigationInterface get() {
    // The bugsnag provider is resolved before the crashlytics one, and both are requested again on
    // each get() because the factory stores neither value; if the first throws, the second is
    // never called.
    return provideReactNativeNavigation(module, bugsnagInterfaceProvider.get(), crashlyticsInterfaceProvider.get());
  }

  public static ReactNativeNavigationInterface provideReactNativeNavigation(NavigationModule instance,
      BugSnagInterface bugsnagInterface, FirebaseCrashlyticsInterface crashlyticsInterface) {
    // Throws a NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideReactNativeNavigation(bugsnagInterface, crashlyticsInterface));
  }

  public static NavigationModule_ProvideReactNativeNavigationFactory create(NavigationModule module, Provider<BugSnagInterface> bugsnagInterfaceProvider, Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
    return new NavigationModule_ProvideReactNativeNavigationFactory(module, bugsnagInterfaceProvider, crashlyticsInterfaceProvider);
  }
}
