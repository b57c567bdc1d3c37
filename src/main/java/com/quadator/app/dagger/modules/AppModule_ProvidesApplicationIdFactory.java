/*
 * Supplies the String that AppModule's providesApplicationId returns, calling it with no
 * arguments. get and the static method share this path. A null from the module causes a
 * NullPointerException instead of reaching callers.
 */
package com.quadator.app.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesApplicationIdFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesApplicationIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesApplicationId(module);
  }

  public static String providesApplicationId(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesApplicationId());
  }

  public static AppModule_ProvidesApplicationIdFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationIdFactory(module);
  }
}
