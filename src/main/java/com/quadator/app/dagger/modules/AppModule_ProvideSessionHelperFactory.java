/*
 * Supplies a SessionHelper by calling AppModule's provideSessionHelper, which takes no arguments,
 * so this factory holds only the module. Both get and the static provideSessionHelper follow that
 * one call. Both throw a NullPointerException if the module returns null.
 */
package com.quadator.app.dagger.modules;

import com.quadator.app.legacy.api.SessionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSessionHelperFactory implements Factory<SessionHelper> {
  private final AppModule module;

  public AppModule_ProvideSessionHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SessionHelper get() {
    return provideSessionHelper(module);
  }

  public static SessionHelper provideSessionHelper(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSessionHelper());
  }

  public static AppModule_ProvideSessionHelperFactory create(AppModule module) {
    return new AppModule_ProvideSessionHelperFactory(module);
  }
}
