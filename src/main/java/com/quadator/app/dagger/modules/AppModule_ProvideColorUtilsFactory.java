/*
 * Produces ColorUtils for the dagger graph: get reads the Application from its provider and
 * forwards it to AppModule's provideColorUtils through the static helper. No value is held between
 * calls, so every get both queries the provider and invokes the module.
 */
package com.quadator.app.dagger.modules;

import android.app.Application;

import com.quadator.consumption.basestylemodule.utils.ColorUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideColorUtilsFactory implements Factory<ColorUtils> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideColorUtilsFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ColorUtils get() {
    return provideColorUtils(module, applicationProvider.get());
  }

  public static ColorUtils provideColorUtils(AppModule module, Application application) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideColorUtils(application));
  }

  public static AppModule_ProvideColorUtilsFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideColorUtilsFactory(module, applicationProvider);
  }
}
