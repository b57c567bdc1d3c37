/*
 * Supplies an ItemPopulationInfoDao to Dagger's object graph, built by DatabaseDaoBuilderModule
 * from whatever ApplicationDatabase databaseProvider returns at call time. The instance path
 * through get() and the static providesItemPopulationInfoDao share one null check.
 */
package com.quadator.consumption.unacademyapp.database.di;

import com.quadator.consumption.unacademyapp.database.ApplicationDatabase;
import com.quadator.planner.database.dao.ItemPopulationInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoBuilderModule_ProvidesItemPopulationInfoDaoFactory implements Factory<ItemPopulationInfoDao> {
  private final DatabaseDaoBuilderModule module;

  private final Provider<ApplicationDatabase> databaseProvider;

  public DatabaseDaoBuilderModule_ProvidesItemPopulationInfoDaoFactory(
      DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ItemPopulationInfoDao get() {
    // The provider is queried on every call, not at construction, so creating this factory does
    // not touch the database.
    return providesItemPopulationInfoDao(module, databaseProvider.get());
  }

  public static ItemPopulationInfoDao providesItemPopulationInfoDao(
      DatabaseDaoBuilderModule instance, ApplicationDatabase database) {
    // A null DAO becomes a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesItemPopulationInfoDao(database));
  }

  public static DatabaseDaoBuilderModule_ProvidesItemPopulationInfoDaoFactory create(DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    return new DatabaseDaoBuilderModule_ProvidesItemPopulationInfoDaoFactory(module, databaseProvider);
  }
}
