/*
 * Builds the ApplicationDatabase by handing the Application from an injected Provider to
 * DatabaseModule.getDatabaseInstance. get() delegates to the static provideInstance, which
 * resolves the Application and calls the proxy, where the module runs and a null result is
 * rejected.
 */
package com.quadator.consumption.databaseModule.dagger;

import android.app.Application;

import com.quadator.consumption.databaseModule.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_GetDatabaseInstanceFactory implements Factory<ApplicationDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_GetDatabaseInstanceFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationDatabase get() {
    return provideInstance(module, applicationProvider);
  }

  public static ApplicationDatabase provideInstance(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return proxyGetDatabaseInstance(module, applicationProvider.get());
  }

  /**
   * Creating the factory through create does no work; the Application is only requested when get()
   * is called.
   */
  public static DatabaseModule_GetDatabaseInstanceFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_GetDatabaseInstanceFactory(module, applicationProvider);
  }

  public static ApplicationDatabase proxyGetDatabaseInstance(DatabaseModule instance,
      Application application) {
    // The check throws NullPointerException on null, so every ApplicationDatabase returned here is
    // non-null.
    return Preconditions.checkNotNull(instance.getDatabaseInstance(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
