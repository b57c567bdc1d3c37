/*
 * Dagger factory whose product is the String returned by AppModule.providesApplicationId(); the
 * module is asked on every get().
 */
package com.quadator.consumption.unacademyapp.dagger;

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
    // A null id is rejected with NullPointerException, so injected Strings from here are never
    // null.
    return Preconditions.checkNotNullFromProvides(module.providesApplicationId());
  }

  public static AppModule_ProvidesApplicationIdFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationIdFactory(module);
  }
}
