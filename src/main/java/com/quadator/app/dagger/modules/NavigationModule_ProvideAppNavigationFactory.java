/*
 * Supplies the app-wide AppNavigationInterface to Dagger by delegating to
 * NavigationModule.provideAppNavigation with five dependencies. The constructor or create stores
 * the module and five providers without calling them. Each get() pulls one value from every
 * provider and hands them to the static provideAppNavigation, which calls the module and rejects a
 * null result. Callers that already hold the five dependencies can call the static method directly
 * and skip the providers.
 */
package com.quadator.app.dagger.modules;

import android.app.Application;

import com.mibezo.api.OpenHouseSessionManagerApi;
import com.quadator.compete.api.CompeteNavigation;
import com.quadator.consumption.basestylemodule.navigation.AppNavigationInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.web.api.WebNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideAppNavigationFactory implements Factory<AppNavigationInterface> {
  /**
   * Module whose provideAppNavigation method builds the result; the factory holds it for its whole
   * lifetime and every get() goes through it.
   */
  private final NavigationModule module;

  /**
   * Providers are only stored here and not called until get(), so building the factory does not
   * create any of its dependencies.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<CompeteNavigation> competeNavigationProvider;

  private final Provider<WebNavigation> webNavigationProvider;

  private final Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider;

  public NavigationModule_ProvideAppNavigationFactory(NavigationModule module,
      Provider<Application> applicationProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<CompeteNavigation> competeNavigationProvider,
      Provider<WebNavigation> webNavigationProvider,
      Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.competeNavigationProvider = competeNavigationProvider;
    this.webNavigationProvider = webNavigationProvider;
    this.openHouseSessionManagerProvider = openHouseSessionManagerProvider;
  }

  @Override
  public AppNavigationInterface get() {
    // Arguments are evaluated left to right, so the Application is requested first and the
    // OpenHouseSessionManagerApi last. This factory keeps no copy of the result, so each call
    // invokes the module again.
    return provideAppNavigation(module, applicationProvider.get(), appSharedPreferenceProvider.get(), competeNavigationProvider.get(), webNavigationProvider.get(), openHouseSessionManagerProvider.get());
  }

  public static AppNavigationInterface provideAppNavigation(NavigationModule instance,
      Application application, AppSharedPreference appSharedPreference,
      CompeteNavigation competeNavigation, WebNavigation webNavigation,
      OpenHouseSessionManagerApi openHouseSessionManagerApi) {
    // checkNotNullFromProvides returns the value unchanged, or throws a NullPointerException if
    // the module method returned null, so callers on this path never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppNavigation(application, appSharedPreference, competeNavigation, webNavigation, openHouseSessionManagerApi));
  }

  /**
   * Static entry point equivalent to the constructor; it resolves nothing and does not check the
   * module or providers.
   */
  public static NavigationModule_ProvideAppNavigationFactory create(NavigationModule module, Provider<Application> applicationProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<CompeteNavigation> competeNavigationProvider, Provider<WebNavigation> webNavigationProvider, Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider) {
    return new NavigationModule_ProvideAppNavigationFactory(module, applicationProvider, appSharedPreferenceProvider, competeNavigationProvider, webNavigationProvider, openHouseSessionManagerProvider);
  }
}
