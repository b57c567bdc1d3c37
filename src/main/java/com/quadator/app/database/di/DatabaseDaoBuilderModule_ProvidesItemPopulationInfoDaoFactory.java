/*
 * Produces an ItemPopulationInfoDao on demand. get fetches the ApplicationDatabase from its
 * provider, passes it to the module's providesItemPopulationInfoDao, and rejects a null result.
 * Nothing is cached, so every get repeats both the provider lookup and the module call.
 */
package com.quadator.app.database.di;

import com.quadator.app.database.ApplicationDatabase;
import com.quadator.planner.database.dao.ItemPopulationInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoBuilderModule_ProvidesItemPopulationInfoDaoFactory implements Factory<ItemPopulationInfoDao> {
  /**
   * Stored by reference, so any state the module holds is seen by every get.
   */
  private final DatabaseDaoBuilderModule module;

  private final Provider<ApplicationDatabase> databaseProvider;

  public DatabaseDaoBuilderModule_ProvidesItemPopulationInfoDaoFactory(
      DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ItemPopulationInfoDao get() {
    return providesItemPopulationInfoDao(module, databaseProvider.get());
  }

  public static ItemPopulationInfoDao providesItemPopulationInfoDao(
      DatabaseDaoBuilderModule instance, ApplicationDatabase database) {
    // Throws NullPointerException if the module method returns null, so a missing DAO fails at
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesItemPopulationInfoDao(database));
  }

  public static DatabaseDaoBuilderModule_ProvidesItemPopulationInfoDaoFactory create(DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    return new DatabaseDaoBuilderModule_ProvidesItemPopulationInfoDaoFactory(module, databaseProvider);
  }
}
