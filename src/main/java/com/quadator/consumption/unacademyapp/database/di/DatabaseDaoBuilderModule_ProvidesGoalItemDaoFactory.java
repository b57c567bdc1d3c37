/*
 * Supplies a GoalItemDao to Dagger's object graph: the module receives the ApplicationDatabase
 * from databaseProvider and returns the DAO, which is checked for null before use.
 */
package com.quadator.consumption.unacademyapp.database.di;

import com.quadator.consumption.databaseModule.dao.GoalItemDao;
import com.quadator.consumption.unacademyapp.database.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoBuilderModule_ProvidesGoalItemDaoFactory implements Factory<GoalItemDao> {
  private final DatabaseDaoBuilderModule module;

  private final Provider<ApplicationDatabase> databaseProvider;

  public DatabaseDaoBuilderModule_ProvidesGoalItemDaoFactory(DatabaseDaoBuilderModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GoalItemDao get() {
    // No DAO is stored, so each get() repeats the provider lookup and the module call.
    return providesGoalItemDao(module, databaseProvider.get());
  }

  public static GoalItemDao providesGoalItemDao(DatabaseDaoBuilderModule instance,
      ApplicationDatabase database) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGoalItemDao(database));
  }

  public static DatabaseDaoBuilderModule_ProvidesGoalItemDaoFactory create(DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    // Only stores the module and provider; no database is requested until get() runs.
    return new DatabaseDaoBuilderModule_ProvidesGoalItemDaoFactory(module, databaseProvider);
  }
}
