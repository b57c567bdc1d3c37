/*
 * Supplies SettingsNavigation to the dependency graph. On each get call it resolves four
 * dependencies and passes them to the module's provideSettingsNavigation method: settings events,
 * navigation, the socket manager and the theme handler. Nothing is cached, so each call asks every
 * provider again and reaches the module again.
 */
package com.quadator.settings.common.di;

import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.networkingModule.interfaces.ISocketManager;
import com.quadator.settings.api.SettingsNavigation;
import com.quadator.settings.common.analytics.SettingsEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsNavigationBuilderModel_ProvideSettingsNavigationFactory implements Factory<SettingsNavigation> {
  private final SettingsNavigationBuilderModel module;

  private final Provider<SettingsEvents> settingsEventsProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<ISocketManager> socketManagerProvider;

  private final Provider<ThemeInterface> themeHandlerProvider;

  public SettingsNavigationBuilderModel_ProvideSettingsNavigationFactory(
      SettingsNavigationBuilderModel module, Provider<SettingsEvents> settingsEventsProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<ISocketManager> socketManagerProvider,
      Provider<ThemeInterface> themeHandlerProvider) {
    this.module = module;
    this.settingsEventsProvider = settingsEventsProvider;
    this.navigationProvider = navigationProvider;
    this.socketManagerProvider = socketManagerProvider;
    this.themeHandlerProvider = themeHandlerProvider;
  }

  @Override
  public SettingsNavigation get() {
    // Arguments are evaluated left to right, so the providers are asked in the order events,
    // navigation, socket manager, theme handler. The first provider to throw stops the rest from
    // being called.
    return provideSettingsNavigation(module, settingsEventsProvider.get(), navigationProvider.get(), socketManagerProvider.get(), themeHandlerProvider.get());
  }

  /**
   * The first parameter keeps the name SettingsEvents, which matches its type name. Inside this
   * method that name refers to the parameter.
   */
  public static SettingsNavigation provideSettingsNavigation(SettingsNavigationBuilderModel instance,
      SettingsEvents SettingsEvents, NavigationInterface navigationInterface,
      ISocketManager socketManager, ThemeInterface themeHandler) {
    // The four values are forwarded in the order the module method declares them. A null result
    // becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsNavigation(SettingsEvents, navigationInterface, socketManager, themeHandler));
  }

  /**
   * Equivalent to the constructor. Each argument is stored without a null check.
   */
  public static SettingsNavigationBuilderModel_ProvideSettingsNavigationFactory create(SettingsNavigationBuilderModel module, Provider<SettingsEvents> settingsEventsProvider, Provider<NavigationInterface> navigationProvider, Provider<ISocketManager> socketManagerProvider, Provider<ThemeInterface> themeHandlerProvider) {
    return new SettingsNavigationBuilderModel_ProvideSettingsNavigationFactory(module, settingsEventsProvider, navigationProvider, socketManagerProvider, themeHandlerProvider);
  }
}
