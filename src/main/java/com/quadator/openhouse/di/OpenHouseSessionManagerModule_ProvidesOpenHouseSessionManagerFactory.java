/*
 * Supplies an OpenHouseSessionManagerApi by calling OpenHouseSessionManagerModule with no inputs.
 * Every get() asks the module again, and a null result is rejected with an exception.
 */
package com.quadator.openhouse.di;

import com.mibezo.api.OpenHouseSessionManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenHouseSessionManagerModule_ProvidesOpenHouseSessionManagerFactory implements Factory<OpenHouseSessionManagerApi> {
  private final OpenHouseSessionManagerModule module;

  public OpenHouseSessionManagerModule_ProvidesOpenHouseSessionManagerFactory(
      OpenHouseSessionManagerModule module) {
    this.module = module;
  }

  @Override
  public OpenHouseSessionManagerApi get() {
    // No other dependency is needed; the module alone produces the manager on each call.
    return providesOpenHouseSessionManager(module);
  }

  public static OpenHouseSessionManagerApi providesOpenHouseSessionManager(
      OpenHouseSessionManagerModule module) {
    // Throws a NullPointerException if the module returns null, so the API handed out is never
    // null.
    return Preconditions.checkNotNullFromProvides(module.providesOpenHouseSessionManager());
  }

  public static OpenHouseSessionManagerModule_ProvidesOpenHouseSessionManagerFactory create(OpenHouseSessionManagerModule module) {
    return new OpenHouseSessionManagerModule_ProvidesOpenHouseSessionManagerFactory(module);
  }
}
