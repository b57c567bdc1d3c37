/*
 * Builds the SharedPreferenceSingleton from the Application and a Moshi instance via
 * DatabaseModule.getSharedPreferenceSingleton. The access-token and private-user factories take
 * this singleton as input, so it sits below them in the graph. Each get call resolves both
 * providers and calls the module again.
 */
package com.quadator.consumption.databaseModule.dagger;

import android.app.Application;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_GetSharedPreferenceSingletonFactory implements Factory<SharedPreferenceSingleton> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Moshi> moshiProvider;

  public DatabaseModule_GetSharedPreferenceSingletonFactory(DatabaseModule module,
      Provider<Application> applicationProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SharedPreferenceSingleton get() {
    // Application is resolved before Moshi, and both before the module call, so a failure in
    // either provider stops construction.
    return getSharedPreferenceSingleton(module, applicationProvider.get(), moshiProvider.get());
  }

  public static SharedPreferenceSingleton getSharedPreferenceSingleton(DatabaseModule instance,
      Application application, Moshi moshi) {
    // A null from the module method raises Dagger's null-from-provides error.
    return Preconditions.checkNotNullFromProvides(instance.getSharedPreferenceSingleton(application, moshi));
  }

  public static DatabaseModule_GetSharedPreferenceSingletonFactory create(DatabaseModule module, Provider<Application> applicationProvider, Provider<Moshi> moshiProvider) {
    return new DatabaseModule_GetSharedPreferenceSingletonFactory(module, applicationProvider, moshiProvider);
  }
}
