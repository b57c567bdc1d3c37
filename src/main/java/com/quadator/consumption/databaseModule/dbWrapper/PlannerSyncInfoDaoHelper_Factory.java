/*
 * Dagger factory that builds a PlannerSyncInfoDaoHelper from an ApplicationDatabase provider. Each
 * get() call asks the provider for the database and constructs a new helper through
 * provideInstance. create wraps a provider in a new factory, and provideInstance lets callers
 * build a helper directly without one.
 */
package com.quadator.consumption.databaseModule.dbWrapper;

import com.quadator.consumption.databaseModule.ApplicationDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlannerSyncInfoDaoHelper_Factory implements Factory<PlannerSyncInfoDaoHelper> {
  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public PlannerSyncInfoDaoHelper_Factory(
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public PlannerSyncInfoDaoHelper get() {
    return provideInstance(applicationDatabaseProvider);
  }

  public static PlannerSyncInfoDaoHelper provideInstance(
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    // The database is taken from the provider at build time, so the helper receives whatever
    // instance the provider supplies on that call.
    return new PlannerSyncInfoDaoHelper(applicationDatabaseProvider.get());
  }

  public static PlannerSyncInfoDaoHelper_Factory create(
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new PlannerSyncInfoDaoHelper_Factory(applicationDatabaseProvider);
  }
}
