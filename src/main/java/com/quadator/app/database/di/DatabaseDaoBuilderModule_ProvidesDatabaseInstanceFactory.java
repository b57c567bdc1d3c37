/*
 * Builds the ApplicationDatabase for Dagger by taking an Application from its provider and passing
 * it to the module's providesDatabaseInstance. The DAO factories in this package each depend on a
 * Provider of this same database type.
 */
package com.quadator.app.database.di;

import android.app.Application;

import com.quadator.app.database.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoBuilderModule_ProvidesDatabaseInstanceFactory implements Factory<ApplicationDatabase> {
  private final DatabaseDaoBuilderModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseDaoBuilderModule_ProvidesDatabaseInstanceFactory(DatabaseDaoBuilderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationDatabase get() {
    // Each call runs the module method again, with no caching here. Whether one database is shared
    // depends on how this factory is scoped or wrapped by its user.
    return providesDatabaseInstance(module, applicationProvider.get());
  }

  public static ApplicationDatabase providesDatabaseInstance(DatabaseDaoBuilderModule instance,
      Application application) {
    // A null return from the module raises NullPointerException here instead of reaching code that
    // asked for the database.
    return Preconditions.checkNotNullFromProvides(instance.providesDatabaseInstance(application));
  }

  public static DatabaseDaoBuilderModule_ProvidesDatabaseInstanceFactory create(DatabaseDaoBuilderModule module, Provider<Application> applicationProvider) {
    return new DatabaseDaoBuilderModule_ProvidesDatabaseInstanceFactory(module, applicationProvider);
  }
}
