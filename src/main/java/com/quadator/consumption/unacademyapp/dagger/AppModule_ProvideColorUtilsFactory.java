/*
 * Dagger factory that makes ColorUtils from the Application through AppModule.provideColorUtils.
 * get() resolves the Application first and then delegates to the static method.
 */
package com.quadator.consumption.unacademyapp.dagger;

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
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null, so consumers never receive a null ColorUtils.
    return Preconditions.checkNotNullFromProvides(module.provideColorUtils(application));
  }

  /**
   * Only stores the module and the provider; no Application is requested until get().
   */
  public static AppModule_ProvideColorUtilsFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideColorUtilsFactory(module, applicationProvider);
  }
}
