/*
 * Makes a UserSubscriptionsDao available to Dagger. get asks the provider for the
 * ApplicationDatabase, the module derives the DAO from it, and a null result is rejected. Both
 * fields are final, so the factory does not change after construction.
 */
package com.quadator.app.database.di;

import com.quadator.app.database.ApplicationDatabase;
import com.quadator.consumption.databaseModule.dao.UserSubscriptionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoBuilderModule_ProvidesUserSubscriptionsDaoFactory implements Factory<UserSubscriptionsDao> {
  private final DatabaseDaoBuilderModule module;

  /**
   * Called once per get. If it throws, that exception passes through get unchanged, since nothing
   * catches it.
   */
  private final Provider<ApplicationDatabase> databaseProvider;

  public DatabaseDaoBuilderModule_ProvidesUserSubscriptionsDaoFactory(
      DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserSubscriptionsDao get() {
    return providesUserSubscriptionsDao(module, databaseProvider.get());
  }

  public static UserSubscriptionsDao providesUserSubscriptionsDao(
      DatabaseDaoBuilderModule instance, ApplicationDatabase database) {
    // The module method receives exactly the database the provider returned. This method adds only
    // the null check, which throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUserSubscriptionsDao(database));
  }

  public static DatabaseDaoBuilderModule_ProvidesUserSubscriptionsDaoFactory create(DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    // Static counterpart of the constructor; it keeps the given module and provider as they are.
    return new DatabaseDaoBuilderModule_ProvidesUserSubscriptionsDaoFactory(module, databaseProvider);
  }
}
