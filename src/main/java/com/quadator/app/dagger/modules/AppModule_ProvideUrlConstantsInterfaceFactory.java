/*
 * Yields a URLConstantsInterface built by AppModule's provideUrlConstantsInterface from a
 * GlobalSharedPreference. The preference sits behind a provider and is read only when get runs, so
 * creating the factory does not touch it.
 */
package com.quadator.app.dagger.modules;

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
    // Each get queries the preference provider again and calls the module again. Any reuse of the
    // returned object therefore depends on the module or on how the graph wraps this factory.
    return provideUrlConstantsInterface(module, globalSharedPreferenceProvider.get());
  }

  public static URLConstantsInterface provideUrlConstantsInterface(AppModule module,
      GlobalSharedPreference globalSharedPreference) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUrlConstantsInterface(globalSharedPreference));
  }

  public static AppModule_ProvideUrlConstantsInterfaceFactory create(AppModule module, Provider<GlobalSharedPreference> globalSharedPreferenceProvider) {
    return new AppModule_ProvideUrlConstantsInterfaceFactory(module, globalSharedPreferenceProvider);
  }
}
