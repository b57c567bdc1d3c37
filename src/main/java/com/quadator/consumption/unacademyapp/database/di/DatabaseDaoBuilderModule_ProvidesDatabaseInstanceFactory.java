/*
 * Supplies the ApplicationDatabase to Dagger's object graph by passing the Application from
 * applicationProvider to DatabaseDaoBuilderModule; the DAO factories in this package take their
 * database through a Provider of this type.
 */
package com.quadator.consumption.unacademyapp.database.di;

import android.app.Application;

import com.quadator.consumption.unacademyapp.database.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoBuilderModule_ProvidesDatabaseInstanceFactory implements Factory<ApplicationDatabase> {
  private final DatabaseDaoBuilderModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseDaoBuilderModule_ProvidesDatabaseInstanceFactory(
      DatabaseDaoBuilderModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationDatabase get() {
    // Each call builds through the module again; this factory keeps no instance of its own.
    return providesDatabaseInstance(module, applicationProvider.get());
  }

  public static ApplicationDatabase providesDatabaseInstance(DatabaseDaoBuilderModule instance,
      Application application) {
    // Throws NullPointerException when the module yields null instead of a database.
    return Preconditions.checkNotNullFromProvides(instance.providesDatabaseInstance(application));
  }

  public static DatabaseDaoBuilderModule_ProvidesDatabaseInstanceFactory create(DatabaseDaoBuilderModule module, Provider<Application> applicationProvider) {
    // create and the constructor are equivalent; both only store the two arguments.
    return new DatabaseDaoBuilderModule_ProvidesDatabaseInstanceFactory(module, applicationProvider);
  }
}
