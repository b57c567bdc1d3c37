/*
 * Hands out a GoalItemDaoHelperInterface made by DatabaseModule.getGoalItemDaoHelper from the
 * ApplicationDatabase its Provider returns. get() goes through provideInstance to the static
 * proxy, which runs the module method and stops a null result.
 */
package com.quadator.consumption.databaseModule.dagger;

import com.quadator.consumption.databaseModule.ApplicationDatabase;
import com.quadator.consumption.databaseModule.dbWrapper.GoalItemDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_GetGoalItemDaoHelperFactory implements Factory<GoalItemDaoHelperInterface> {
  private final DatabaseModule module;

  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public DatabaseModule_GetGoalItemDaoHelperFactory(DatabaseModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.module = module;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public GoalItemDaoHelperInterface get() {
    // Each call yields whatever the module method returns for a freshly fetched database; this
    // class stores no result.
    return provideInstance(module, applicationDatabaseProvider);
  }

  public static GoalItemDaoHelperInterface provideInstance(DatabaseModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return proxyGetGoalItemDaoHelper(module, applicationDatabaseProvider.get());
  }

  public static DatabaseModule_GetGoalItemDaoHelperFactory create(DatabaseModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    // Has the same effect as the public constructor; no dependency is resolved at creation time.
    return new DatabaseModule_GetGoalItemDaoHelperFactory(module, applicationDatabaseProvider);
  }

  public static GoalItemDaoHelperInterface proxyGetGoalItemDaoHelper(DatabaseModule instance,
      ApplicationDatabase applicationDatabase) {
    // A null helper raises NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNull(instance.getGoalItemDaoHelper(applicationDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
