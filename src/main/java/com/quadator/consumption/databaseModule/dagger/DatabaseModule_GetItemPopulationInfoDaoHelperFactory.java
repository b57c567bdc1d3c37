/*
 * Creates an ItemPopulationInfoDaoHelperInterface by calling DatabaseModule with the
 * ApplicationDatabase that an injected Provider yields. The instance method get() and the static
 * provideInstance give the same result, and the static form lets a caller supply its own module
 * and Provider. The proxy is where the module actually runs and where a null result is turned into
 * an exception.
 */
package com.quadator.consumption.databaseModule.dagger;

import com.quadator.consumption.databaseModule.ApplicationDatabase;
import com.quadator.consumption.databaseModule.dbWrapper.ItemPopulationInfoDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_GetItemPopulationInfoDaoHelperFactory implements Factory<ItemPopulationInfoDaoHelperInterface> {
  private final DatabaseModule module;

  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public DatabaseModule_GetItemPopulationInfoDaoHelperFactory(DatabaseModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.module = module;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public ItemPopulationInfoDaoHelperInterface get() {
    return provideInstance(module, applicationDatabaseProvider);
  }

  public static ItemPopulationInfoDaoHelperInterface provideInstance(DatabaseModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    // The Provider is resolved before the module is touched, so a failure inside the Provider
    // surfaces here first.
    return proxyGetItemPopulationInfoDaoHelper(module, applicationDatabaseProvider.get());
  }

  public static DatabaseModule_GetItemPopulationInfoDaoHelperFactory create(DatabaseModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new DatabaseModule_GetItemPopulationInfoDaoHelperFactory(module, applicationDatabaseProvider);
  }

  public static ItemPopulationInfoDaoHelperInterface proxyGetItemPopulationInfoDaoHelper(
      DatabaseModule instance, ApplicationDatabase applicationDatabase) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getItemPopulationInfoDaoHelper(applicationDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
