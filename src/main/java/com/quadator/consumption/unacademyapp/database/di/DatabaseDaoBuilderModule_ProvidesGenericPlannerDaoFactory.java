/*
 * Supplies a GenericPlannerItemDao to Dagger's object graph, built by DatabaseDaoBuilderModule
 * from the ApplicationDatabase that databaseProvider returns. get() and the static
 * providesGenericPlannerDao follow the same path, so both reject a null result.
 */
package com.quadator.consumption.unacademyapp.database.di;

import com.quadator.consumption.unacademyapp.database.ApplicationDatabase;
import com.quadator.planner.database.dao.GenericPlannerItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoBuilderModule_ProvidesGenericPlannerDaoFactory implements Factory<GenericPlannerItemDao> {
  private final DatabaseDaoBuilderModule module;

  private final Provider<ApplicationDatabase> databaseProvider;

  public DatabaseDaoBuilderModule_ProvidesGenericPlannerDaoFactory(
      DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GenericPlannerItemDao get() {
    // The database is resolved before the module method runs, so any failure in building the
    // database surfaces here first.
    return providesGenericPlannerDao(module, databaseProvider.get());
  }

  public static GenericPlannerItemDao providesGenericPlannerDao(DatabaseDaoBuilderModule instance,
      ApplicationDatabase database) {
    // checkNotNullFromProvides turns a null DAO into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGenericPlannerDao(database));
  }

  public static DatabaseDaoBuilderModule_ProvidesGenericPlannerDaoFactory create(DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    return new DatabaseDaoBuilderModule_ProvidesGenericPlannerDaoFactory(module, databaseProvider);
  }
}
