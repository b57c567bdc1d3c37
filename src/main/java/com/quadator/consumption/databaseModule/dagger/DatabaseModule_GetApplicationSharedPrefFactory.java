/*
 * Produces an ApplicationSharedPrefProvider by passing an Application, taken from an injected
 * Provider, to a DatabaseModule method. get() goes through provideInstance, which fetches the
 * Application, and then through the static proxy, which calls the module and refuses a null
 * result.
 */
package com.quadator.consumption.databaseModule.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_GetApplicationSharedPrefFactory implements Factory<ApplicationSharedPrefProvider> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_GetApplicationSharedPrefFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationSharedPrefProvider get() {
    // No instance is kept, so each call fetches the Application again and runs the module method
    // again.
    return provideInstance(module, applicationProvider);
  }

  public static ApplicationSharedPrefProvider provideInstance(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return proxyGetApplicationSharedPref(module, applicationProvider.get());
  }

  public static DatabaseModule_GetApplicationSharedPrefFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_GetApplicationSharedPrefFactory(module, applicationProvider);
  }

  public static ApplicationSharedPrefProvider proxyGetApplicationSharedPref(DatabaseModule instance,
      Application application) {
    // A null from the module throws NullPointerException with this message rather than reaching
    // the caller.
    return Preconditions.checkNotNull(instance.getApplicationSharedPref(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
