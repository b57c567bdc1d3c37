/*
 * Dagger factory that builds a new GenericPlannerItemDaoHelper from an ApplicationDatabase
 * supplied by a Provider. get() delegates to provideInstance, which pulls the database from the
 * provider on each call. create wraps a provider in a factory, and newGenericPlannerItemDaoHelper
 * builds a helper from a database already in hand.
 */
package com.quadator.consumption.databaseModule.dbWrapper;

import com.quadator.consumption.databaseModule.ApplicationDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericPlannerItemDaoHelper_Factory implements Factory<GenericPlannerItemDaoHelper> {
  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public GenericPlannerItemDaoHelper_Factory(
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public GenericPlannerItemDaoHelper get() {
    // Each call yields a new helper, and any sharing of the database depends on what the provider
    // returns.
    return provideInstance(applicationDatabaseProvider);
  }

  public static GenericPlannerItemDaoHelper provideInstance(
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new GenericPlannerItemDaoHelper(applicationDatabaseProvider.get());
  }

  public static GenericPlannerItemDaoHelper_Factory create(
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new GenericPlannerItemDaoHelper_Factory(applicationDatabaseProvider);
  }

  public static GenericPlannerItemDaoHelper newGenericPlannerItemDaoHelper(
      ApplicationDatabase applicationDatabase) {
    return new GenericPlannerItemDaoHelper(applicationDatabase);
  }
}
