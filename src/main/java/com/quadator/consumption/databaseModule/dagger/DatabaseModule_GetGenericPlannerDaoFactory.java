/*
 * Supplies GenericPlannerItemDao objects by calling DatabaseModule.getGenericPlannerDao with an
 * Application from a provider. get goes through provideInstance, which fetches the Application at
 * call time and hands it to the proxy method, where a null result is rejected.
 */
package com.quadator.consumption.databaseModule.dagger;

import android.app.Application;

import com.quadator.consumption.databaseModule.dao.GenericPlannerItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DatabaseModule_GetGenericPlannerDaoFactory implements Factory<GenericPlannerItemDao> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_GetGenericPlannerDaoFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GenericPlannerItemDao get() {
    return provideInstance(module, applicationProvider);
  }

  public static GenericPlannerItemDao provideInstance(DatabaseModule module,
      Provider<Application> applicationProvider) {
    // The Application is fetched on each call rather than stored at construction.
    return proxyGetGenericPlannerDao(module, applicationProvider.get());
  }

  public static DatabaseModule_GetGenericPlannerDaoFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_GetGenericPlannerDaoFactory(module, applicationProvider);
  }

  public static GenericPlannerItemDao proxyGetGenericPlannerDao(DatabaseModule instance,
      Application application) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(instance.getGenericPlannerDao(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
