/*
 * Obtains a PlannerSyncInfoDaoHelperInterface from DatabaseModule, feeding it the
 * ApplicationDatabase supplied by a Provider. Control runs from get() to provideInstance, which
 * resolves the database, and then to the static proxy, which calls getPlannerSyncInfoDaoHelper and
 * rejects null. Both the module and the Provider are fixed at construction and never reassigned.
 */
package com.quadator.consumption.databaseModule.dagger;

import com.quadator.consumption.databaseModule.ApplicationDatabase;
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_GetPlannerSyncInfoDaoHelperFactory implements Factory<PlannerSyncInfoDaoHelperInterface> {
  private final DatabaseModule module;

  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public DatabaseModule_GetPlannerSyncInfoDaoHelperFactory(DatabaseModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.module = module;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public PlannerSyncInfoDaoHelperInterface get() {
    return provideInstance(module, applicationDatabaseProvider);
  }

  public static PlannerSyncInfoDaoHelperInterface provideInstance(DatabaseModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    // Each invocation resolves the database anew and calls the module anew; nothing is memoized in
    // this class.
    return proxyGetPlannerSyncInfoDaoHelper(module, applicationDatabaseProvider.get());
  }

  public static DatabaseModule_GetPlannerSyncInfoDaoHelperFactory create(DatabaseModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    // A static shortcut for the constructor that resolves nothing, so the database is not
    // requested until get() is called.
    return new DatabaseModule_GetPlannerSyncInfoDaoHelperFactory(module, applicationDatabaseProvider);
  }

  public static PlannerSyncInfoDaoHelperInterface proxyGetPlannerSyncInfoDaoHelper(
      DatabaseModule instance, ApplicationDatabase applicationDatabase) {
    // A null helper ends in NullPointerException, not a null return.
    return Preconditions.checkNotNull(instance.getPlannerSyncInfoDaoHelper(applicationDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
