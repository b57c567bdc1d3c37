/*
 * Yields a GenericPlannerItemDaoHelperInterface built by DatabaseModule from an
 * ApplicationDatabase. The database arrives through a Provider, and the static proxy calls the
 * module method and throws if it returns null. The Provider's type matches what
 * DatabaseModule_GetDatabaseInstanceFactory supplies, so that factory can sit upstream of this
 * one.
 */
package com.quadator.consumption.databaseModule.dagger;

import com.quadator.consumption.databaseModule.ApplicationDatabase;
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_GetGenericPlannerItemDaoHelperInterfaceFactory implements Factory<GenericPlannerItemDaoHelperInterface> {
  private final DatabaseModule module;

  /**
   * Held as a Provider rather than a database, so no database is requested until get() runs.
   */
  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public DatabaseModule_GetGenericPlannerItemDaoHelperInterfaceFactory(
      DatabaseModule module, Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.module = module;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public GenericPlannerItemDaoHelperInterface get() {
    return provideInstance(module, applicationDatabaseProvider);
  }

  public static GenericPlannerItemDaoHelperInterface provideInstance(DatabaseModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    // The database is fetched from the Provider on every call; whether the same database is shared
    // depends on that Provider.
    return proxyGetGenericPlannerItemDaoHelperInterface(module, applicationDatabaseProvider.get());
  }

  public static DatabaseModule_GetGenericPlannerItemDaoHelperInterfaceFactory create(
      DatabaseModule module, Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new DatabaseModule_GetGenericPlannerItemDaoHelperInterfaceFactory(module, applicationDatabaseProvider);
  }

  public static GenericPlannerItemDaoHelperInterface proxyGetGenericPlannerItemDaoHelperInterface(
      DatabaseModule instance, ApplicationDatabase applicationDatabase) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getGenericPlannerItemDaoHelperInterface(applicationDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
