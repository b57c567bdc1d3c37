/*
 * Exposes the module's providesPlannerSyncInfoDao as a Dagger Factory for PlannerSyncInfoDao,
 * drawing its ApplicationDatabase from the injected provider at each get. The work happens in the
 * static method, which get and outside callers share.
 */
package com.quadator.app.database.di;

import com.quadator.app.database.ApplicationDatabase;
import com.quadator.planner.database.dao.PlannerSyncInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only its two constructor arguments and no result, so it carries no state between calls.
 */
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
    // Example: two calls mean two database lookups and two module calls. Matching DAOs result only
    // if the provider and module return them.
    return providesPlannerSyncInfoDao(module, databaseProvider.get());
  }

  public static PlannerSyncInfoDao providesPlannerSyncInfoDao(DatabaseDaoBuilderModule instance,
      ApplicationDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlannerSyncInfoDao(database));
  }

  public static DatabaseDaoBuilderModule_ProvidesPlannerSyncInfoDaoFactory create(DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    return new DatabaseDaoBuilderModule_ProvidesPlannerSyncInfoDaoFactory(module, databaseProvider);
  }
}
