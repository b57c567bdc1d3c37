/*
 * Dagger factory for MigrateOldUserStorageToNewStorage, which AppModule builds from the
 * Application and the shared preference singleton. get() resolves the Application first and the
 * preference second, then delegates to the static method, which calls the module and checks the
 * result. Only the module and the providers are held, so nothing is built before the first get().
 */
package com.quadator.consumption.unacademyapp.dagger;

import android.app.Application;

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.unacademyapp.migrations.MigrateOldUserStorageToNewStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMigrateOldUserStorageToNewStorageFactory implements Factory<MigrateOldUserStorageToNewStorage> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  public AppModule_ProvidesMigrateOldUserStorageToNewStorageFactory(
      AppModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
  }

  @Override
  public MigrateOldUserStorageToNewStorage get() {
    // The argument order is fixed by the module method: Application first, preference singleton
    // second.
    return providesMigrateOldUserStorageToNewStorage(module, applicationProvider.get(), sharedPreferenceSingletonProvider.get());
  }

  public static MigrateOldUserStorageToNewStorage providesMigrateOldUserStorageToNewStorage(
      AppModule module, Application application,
      SharedPreferenceSingleton sharedPreferenceSingleton) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null instead of a
    // migration.
    return Preconditions.checkNotNullFromProvides(module.providesMigrateOldUserStorageToNewStorage(application, sharedPreferenceSingleton));
  }

  public static AppModule_ProvidesMigrateOldUserStorageToNewStorageFactory create(AppModule module, Provider<Application> applicationProvider, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider) {
    return new AppModule_ProvidesMigrateOldUserStorageToNewStorageFactory(module, applicationProvider, sharedPreferenceSingletonProvider);
  }
}
