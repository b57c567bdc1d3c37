/*
 * Builds the PlannerDataMigration binding from four dependencies: an app-scoped coroutine
 * dispatcher, AppSharedPreference, and two planner DAO helper interfaces, which
 * AppModule.providesPlannerDataMigration combines into the migration. get() resolves the providers
 * in declaration order and hands their values to the module method, while the static variant does
 * the same with values given directly. Nothing is cached here, so each get() yields whatever the
 * module method returns for that call.
 */
package com.quadator.app.dagger.modules;

import com.quadator.app.migrations.PlannerDataMigration;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher;
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface;
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPlannerDataMigrationFactory implements Factory<PlannerDataMigration> {
  private final AppModule module;

  private final Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperInterfaceProvider;

  /**
   * This field feeds the parameter itemPopulationInfoDao of providesPlannerDataMigration; both
   * refer to the same ItemPopulationInfoDaoHelperInterface value.
   */
  private final Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperProvider;

  public AppModule_ProvidesPlannerDataMigrationFactory(AppModule module,
      Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperInterfaceProvider,
      Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperProvider) {
    this.module = module;
    this.appScopeCoroutineDispatcherProvider = appScopeCoroutineDispatcherProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.plannerSyncInfoDaoHelperInterfaceProvider = plannerSyncInfoDaoHelperInterfaceProvider;
    this.itemPopulationInfoDaoHelperProvider = itemPopulationInfoDaoHelperProvider;
  }

  @Override
  public PlannerDataMigration get() {
    // The dispatcher provider is called first and the ItemPopulationInfo helper last; an exception
    // from an earlier provider stops the later ones from being asked.
    return providesPlannerDataMigration(module, appScopeCoroutineDispatcherProvider.get(), appSharedPreferenceProvider.get(), plannerSyncInfoDaoHelperInterfaceProvider.get(), itemPopulationInfoDaoHelperProvider.get());
  }

  public static PlannerDataMigration providesPlannerDataMigration(AppModule instance,
      AppScopeCoroutineDispatcher appScopeCoroutineDispatcher,
      AppSharedPreference appSharedPreference,
      PlannerSyncInfoDaoHelperInterface plannerSyncInfoDaoHelperInterface,
      ItemPopulationInfoDaoHelperInterface itemPopulationInfoDao) {
    // A null migration from the module method is turned into a NullPointerException here instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPlannerDataMigration(appScopeCoroutineDispatcher, appSharedPreference, plannerSyncInfoDaoHelperInterface, itemPopulationInfoDao));
  }

  /**
   * create stores the providers without calling them, so the DAO helpers are not touched until
   * get().
   */
  public static AppModule_ProvidesPlannerDataMigrationFactory create(AppModule module, Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperInterfaceProvider, Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperProvider) {
    return new AppModule_ProvidesPlannerDataMigrationFactory(module, appScopeCoroutineDispatcherProvider, appSharedPreferenceProvider, plannerSyncInfoDaoHelperInterfaceProvider, itemPopulationInfoDaoHelperProvider);
  }
}
