/*
 * Exposes the SharedPreferenceSingleton held by an AllUtilsModule as a Factory, returning the
 * module's stored object on each get() after checking it is not null.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllUtilsModule_GetSharedPreferenceSingletonFactory implements Factory<SharedPreferenceSingleton> {
  private final AllUtilsModule module;

  public AllUtilsModule_GetSharedPreferenceSingletonFactory(AllUtilsModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferenceSingleton get() {
    // Delegates to the static method so the instance path and the static path share one null
    // check.
    return getSharedPreferenceSingleton(module);
  }

  public static AllUtilsModule_GetSharedPreferenceSingletonFactory create(AllUtilsModule module) {
    return new AllUtilsModule_GetSharedPreferenceSingletonFactory(module);
  }

  public static SharedPreferenceSingleton getSharedPreferenceSingleton(AllUtilsModule instance) {
    // Throws NullPointerException with this message if the module was built with a null
    // SharedPreferenceSingleton.
    return Preconditions.checkNotNull(instance.getSharedPreferenceSingleton(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
