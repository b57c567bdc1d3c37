/*
 * Supplies a UserSubscriptionsDao to Dagger's object graph: get() resolves the ApplicationDatabase
 * through databaseProvider, then asks DatabaseDaoBuilderModule for the DAO and rejects a null
 * result.
 */
package com.quadator.consumption.unacademyapp.database.di;

import com.quadator.consumption.databaseModule.dao.UserSubscriptionsDao;
import com.quadator.consumption.unacademyapp.database.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoBuilderModule_ProvidesUserSubscriptionsDaoFactory implements Factory<UserSubscriptionsDao> {
  private final DatabaseDaoBuilderModule module;

  private final Provider<ApplicationDatabase> databaseProvider;

  public DatabaseDaoBuilderModule_ProvidesUserSubscriptionsDaoFactory(
      DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserSubscriptionsDao get() {
    // Resolution is lazy: the database is requested only when a DAO is requested, and again on
    // every request.
    return providesUserSubscriptionsDao(module, databaseProvider.get());
  }

  public static UserSubscriptionsDao providesUserSubscriptionsDao(
      DatabaseDaoBuilderModule instance, ApplicationDatabase database) {
    // checkNotNullFromProvides throws NullPointerException on a null DAO, so injection sites never
    // see null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserSubscriptionsDao(database));
  }

  public static DatabaseDaoBuilderModule_ProvidesUserSubscriptionsDaoFactory create(DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    // Stores its arguments without calling either of them.
    return new DatabaseDaoBuilderModule_ProvidesUserSubscriptionsDaoFactory(module, databaseProvider);
  }
}
