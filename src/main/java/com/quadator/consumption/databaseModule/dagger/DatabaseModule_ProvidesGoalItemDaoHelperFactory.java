/*
 * Adapts a GoalItemDao from the graph into a GoalItemDaoHelperInterface by calling
 * DatabaseModule.providesGoalItemDaoHelper. The DAO is fetched from its provider on each get, and
 * the static method lets the same construction run without a factory instance.
 */
package com.quadator.consumption.databaseModule.dagger;

import com.quadator.consumption.databaseModule.dao.GoalItemDao;
import com.quadator.consumption.databaseModule.dbWrapper.GoalItemDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesGoalItemDaoHelperFactory implements Factory<GoalItemDaoHelperInterface> {
  private final DatabaseModule module;

  private final Provider<GoalItemDao> goalItemDaoProvider;

  public DatabaseModule_ProvidesGoalItemDaoHelperFactory(DatabaseModule module,
      Provider<GoalItemDao> goalItemDaoProvider) {
    this.module = module;
    this.goalItemDaoProvider = goalItemDaoProvider;
  }

  @Override
  public GoalItemDaoHelperInterface get() {
    return providesGoalItemDaoHelper(module, goalItemDaoProvider.get());
  }

  public static GoalItemDaoHelperInterface providesGoalItemDaoHelper(DatabaseModule instance,
      GoalItemDao goalItemDao) {
    // If the module returns null, Dagger's check throws, so injected classes never receive a null
    // helper.
    return Preconditions.checkNotNullFromProvides(instance.providesGoalItemDaoHelper(goalItemDao));
  }

  public static DatabaseModule_ProvidesGoalItemDaoHelperFactory create(DatabaseModule module, Provider<GoalItemDao> goalItemDaoProvider) {
    return new DatabaseModule_ProvidesGoalItemDaoHelperFactory(module, goalItemDaoProvider);
  }
}
