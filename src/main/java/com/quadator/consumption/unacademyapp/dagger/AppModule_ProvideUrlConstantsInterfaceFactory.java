/*
 * Dagger factory for URLConstantsInterface, which AppModule builds from the
 * GlobalSharedPreference. Each get() obtains the preference from its provider and passes it to the
 * static method, so the module is asked again every time.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUrlConstantsInterfaceFactory implements Factory<URLConstantsInterface> {
  private final AppModule module;

  private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;

  public AppModule_ProvideUrlConstantsInterfaceFactory(AppModule module,
      Provider<GlobalSharedPreference> globalSharedPreferenceProvider) {
    this.module = module;
    this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
  }

  @Override
  public URLConstantsInterface get() {
    return provideUrlConstantsInterface(module, globalSharedPreferenceProvider.get());
  }

  public static URLConstantsInterface provideUrlConstantsInterface(AppModule module,
      GlobalSharedPreference globalSharedPreference) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideUrlConstantsInterface(globalSharedPreference));
  }

  /**
   * Builds the factory without calling either argument; the preference is first requested on the
   * first get().
   */
  public static AppModule_ProvideUrlConstantsInterfaceFactory create(AppModule module, Provider<GlobalSharedPreference> globalSharedPreferenceProvider) {
    return new AppModule_ProvideUrlConstantsInterfaceFactory(module, globalSharedPreferenceProvider);
  }
}
