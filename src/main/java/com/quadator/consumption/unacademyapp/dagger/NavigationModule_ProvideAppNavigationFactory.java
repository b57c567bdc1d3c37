/*
 * Produces the app-wide navigation interface from NavigationModule, feeding it the app shared
 * preference, the compete navigation and the web navigation taken from providers. Each get()
 * resolves all three values, calls provideAppNavigation and then rejects a null result.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.compete.api.CompeteNavigation;
import com.quadator.consumption.basestylemodule.navigation.AppNavigationInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.web.api.WebNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideAppNavigationFactory implements Factory<AppNavigationInterface> {
  private final NavigationModule module;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<CompeteNavigation> competeNavigationProvider;

  private final Provider<WebNavigation> webNavigationProvider;

  /**
   * Stores the module and the providers; the providers are not called until get().
   */
  public NavigationModule_ProvideAppNavigationFactory(NavigationModule module,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<CompeteNavigation> competeNavigationProvider,
      Provider<WebNavigation> webNavigationProvider) {
    this.module = module;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.competeNavigationProvider = competeNavigationProvider;
    this.webNavigationProvider = webNavigationProvider;
  }

  @Override
  public AppNavigationInterface get() {
    // Provider values are fetched anew on each call, in the order of the module method's
    // arguments.
    return provideAppNavigation(module, appSharedPreferenceProvider.get(), competeNavigationProvider.get(), webNavigationProvider.get());
  }

  public static AppNavigationInterface provideAppNavigation(NavigationModule instance,
      AppSharedPreference appSharedPreference, CompeteNavigation competeNavigation,
      WebNavigation webNavigation) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideAppNavigation(appSharedPreference, competeNavigation, webNavigation));
  }

  /**
   * Static builder that is equivalent to the constructor.
   */
  public static NavigationModule_ProvideAppNavigationFactory create(NavigationModule module, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<CompeteNavigation> competeNavigationProvider, Provider<WebNavigation> webNavigationProvider) {
    return new NavigationModule_ProvideAppNavigationFactory(module, appSharedPreferenceProvider, competeNavigationProvider, webNavigationProvider);
  }
}
