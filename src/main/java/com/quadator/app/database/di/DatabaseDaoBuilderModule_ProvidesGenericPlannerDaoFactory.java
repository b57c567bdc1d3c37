/*
 * Hands out a GenericPlannerItemDao by asking the module to derive it from an ApplicationDatabase
 * fetched through the injected provider. The module and provider are fixed at construction, and
 * create is a static shortcut for the constructor.
 */
package com.quadator.app.database.di;

import com.quadator.app.database.ApplicationDatabase;
import com.quadator.planner.database.dao.GenericPlannerItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoBuilderModule_ProvidesGenericPlannerDaoFactory implements Factory<GenericPlannerItemDao> {
  private final DatabaseDaoBuilderModule module;

  /**
   * Read only inside get, so the database is not requested until a DAO is first asked for.
   */
  private final Provider<ApplicationDatabase> databaseProvider;

  public DatabaseDaoBuilderModule_ProvidesGenericPlannerDaoFactory(
      DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GenericPlannerItemDao get() {
    // The provider is queried before the module method runs. A failure to obtain the database
    // therefore surfaces here, and the module is never called.
    return providesGenericPlannerDao(module, databaseProvider.get());
  }

  public static GenericPlannerItemDao providesGenericPlannerDao(
      DatabaseDaoBuilderModule instance, ApplicationDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesGenericPlannerDao(database));
  }

  public static DatabaseDaoBuilderModule_ProvidesGenericPlannerDaoFactory create(DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    return new DatabaseDaoBuilderModule_ProvidesGenericPlannerDaoFactory(module, databaseProvider);
  }
}
