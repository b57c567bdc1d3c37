/*
 * Supplies a PlannerSyncInfoDao to Dagger's object graph by handing the ApplicationDatabase from
 * databaseProvider to DatabaseDaoBuilderModule. Callers holding both a module and a database can
 * use the static providesPlannerSyncInfoDao directly and get the same null check as get().
 */
package com.quadator.consumption.unacademyapp.database.di;

import com.quadator.consumption.unacademyapp.database.ApplicationDatabase;
import com.quadator.planner.database.dao.PlannerSyncInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoBuilderModule_ProvidesPlannerSyncInfoDaoFactory implements Factory<PlannerSyncInfoDao> {
  private final DatabaseDaoBuilderModule module;

  private final Provider<ApplicationDatabase> databaseProvider;

  public DatabaseDaoBuilderModule_ProvidesPlannerSyncInfoDaoFactory(
      DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlannerSyncInfoDao get() {
    // Each call asks the provider and the module afresh; this class caches nothing.
    return providesPlannerSyncInfoDao(module, databaseProvider.get());
  }

  public static PlannerSyncInfoDao providesPlannerSyncInfoDao(DatabaseDaoBuilderModule instance,
      ApplicationDatabase database) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlannerSyncInfoDao(database));
  }

  public static DatabaseDaoBuilderModule_ProvidesPlannerSyncInfoDaoFactory create(DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    // Equivalent to the constructor.
    return new DatabaseDaoBuilderModule_ProvidesPlannerSyncInfoDaoFactory(module, databaseProvider);
  }
}
