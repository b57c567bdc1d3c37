/*
 * Turns the module's providesGoalItemDao into a Dagger Factory, feeding it a database from the
 * stored provider on each get. The static method applies the same module call and null check to a
 * database already in hand.
 */
package com.quadator.app.database.di;

import com.quadator.app.database.ApplicationDatabase;
import com.quadator.consumption.databaseModule.dao.GoalItemDao;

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
    return providesGoalItemDao(module, databaseProvider.get());
  }

  /**
   * Both get and any direct caller go through here, so the NullPointerException on a null DAO
   * applies to every path.
   */
  public static GoalItemDao providesGoalItemDao(DatabaseDaoBuilderModule instance,
      ApplicationDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesGoalItemDao(database));
  }

  public static DatabaseDaoBuilderModule_ProvidesGoalItemDaoFactory create(DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    // Same as calling the constructor. Neither argument is checked for null at this point, so a
    // null module only fails later, inside get.
    return new DatabaseDaoBuilderModule_ProvidesGoalItemDaoFactory(module, databaseProvider);
  }
}
