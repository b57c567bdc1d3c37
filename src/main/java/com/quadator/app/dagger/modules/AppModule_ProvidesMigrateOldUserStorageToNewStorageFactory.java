/*
 * Builds MigrateOldUserStorageToNewStorage objects for injection: get() pulls the Application and
 * the SharedPreferenceSingleton from their providers and passes both to AppModule, whose returned
 * object is checked for null before it leaves. The static methods let callers either build the
 * factory from providers or run the provision directly with values they already hold.
 */
package com.quadator.app.dagger.modules;

import android.app.Application;

import com.quadator.app.migrations.MigrateOldUserStorageToNewStorage;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMigrateOldUserStorageToNewStorageFactory implements Factory<MigrateOldUserStorageToNewStorage> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  public AppModule_ProvidesMigrateOldUserStorageToNewStorageFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
  }

  @Override
  public MigrateOldUserStorageToNewStorage get() {
    // Java evaluates arguments left to right, so the Application provider is asked before the
    // SharedPreferenceSingleton provider on every call.
    return providesMigrateOldUserStorageToNewStorage(module, applicationProvider.get(), sharedPreferenceSingletonProvider.get());
  }

  public static MigrateOldUserStorageToNewStorage providesMigrateOldUserStorageToNewStorage(
      AppModule instance, Application application, SharedPreferenceSingleton sharedPreferenceSingleton) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.providesMigrateOldUserStorageToNewStorage(application, sharedPreferenceSingleton));
  }

  public static AppModule_ProvidesMigrateOldUserStorageToNewStorageFactory create(AppModule module, Provider<Application> applicationProvider, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider) {
    return new AppModule_ProvidesMigrateOldUserStorageToNewStorageFactory(module, applicationProvider, sharedPreferenceSingletonProvider);
  }
}
