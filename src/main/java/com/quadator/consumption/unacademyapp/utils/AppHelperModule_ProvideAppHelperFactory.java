/*
 * Supplies an AppHelperInterface by calling AppHelperModule.provideAppHelper on each get(). It
 * takes no inputs from other providers, and a null result is rejected by
 * Preconditions.checkNotNullFromProvides.
 */
package com.quadator.consumption.unacademyapp.utils;

import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelperModule_ProvideAppHelperFactory implements Factory<AppHelperInterface> {
  private final AppHelperModule module;

  public AppHelperModule_ProvideAppHelperFactory(AppHelperModule module) {
    this.module = module;
  }

  @Override
  public AppHelperInterface get() {
    return provideAppHelper(module);
  }

  public static AppHelperInterface provideAppHelper(AppHelperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppHelper());
  }

  public static AppHelperModule_ProvideAppHelperFactory create(AppHelperModule module) {
    return new AppHelperModule_ProvideAppHelperFactory(module);
  }
}
