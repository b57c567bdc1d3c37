/*
 * Supplies PlannerSyncInfoDao objects by calling DatabaseModule.getPlannerSyncInfoDao with an
 * Application from a provider. get delegates to provideInstance, which fetches the Application at
 * call time and passes it to the proxy method, and that method rejects a null DAO.
 */
package com.quadator.consumption.databaseModule.dagger;

import android.app.Application;

import com.quadator.consumption.databaseModule.dao.PlannerSyncInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_GetPlannerSyncInfoDaoFactory implements Factory<PlannerSyncInfoDao> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_GetPlannerSyncInfoDaoFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlannerSyncInfoDao get() {
    return provideInstance(module, applicationProvider);
  }

  public static PlannerSyncInfoDao provideInstance(DatabaseModule module,
      Provider<Application> applicationProvider) {
    // The Application is fetched from the provider on every call, not once in the constructor.
    return proxyGetPlannerSyncInfoDao(module, applicationProvider.get());
  }

  public static DatabaseModule_GetPlannerSyncInfoDaoFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_GetPlannerSyncInfoDaoFactory(module, applicationProvider);
  }

  public static PlannerSyncInfoDao proxyGetPlannerSyncInfoDao(DatabaseModule instance,
      Application application) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message, so get never returns null.
    return Preconditions.checkNotNull(instance.getPlannerSyncInfoDao(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
