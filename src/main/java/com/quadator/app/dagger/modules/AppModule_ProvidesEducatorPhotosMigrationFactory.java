/*
 * Builds an EducatorPhotosDbDeleteMigration from an AppScopeCoroutineDispatcher, a
 * SharedPreferenceSingleton and a GenericPlannerItemDaoHelperInterface by passing them to
 * AppModule's providesEducatorPhotosMigration. The three dependencies sit behind providers, so
 * none of them is touched when the factory is built. All three are resolved together only when get
 * runs, then handed to the module through the static method.
 */
package com.quadator.app.dagger.modules;

import com.quadator.app.migrations.EducatorPhotosDbDeleteMigration;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher;
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEducatorPhotosMigrationFactory implements Factory<EducatorPhotosDbDeleteMigration> {
  private final AppModule module;

  private final Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;

  public AppModule_ProvidesEducatorPhotosMigrationFactory(AppModule module,
      Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider) {
    this.module = module;
    this.appScopeCoroutineDispatcherProvider = appScopeCoroutineDispatcherProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
  }

  @Override
  public EducatorPhotosDbDeleteMigration get() {
    // Fetches the dispatcher, then the shared preference singleton, then the planner DAO helper,
    // in the order the module's parameters list them. An exception from any provider ends the call
    // before the module runs, and each get queries all three again.
    return providesEducatorPhotosMigration(module, appScopeCoroutineDispatcherProvider.get(), sharedPreferenceSingletonProvider.get(), genericPlannerItemDaoHelperInterfaceProvider.get());
  }

  public static EducatorPhotosDbDeleteMigration providesEducatorPhotosMigration(AppModule module,
      AppScopeCoroutineDispatcher appScopeCoroutineDispatcher,
      SharedPreferenceSingleton sharedPreferenceSingleton,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface) {
    // checkNotNullFromProvides turns a null migration from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesEducatorPhotosMigration(appScopeCoroutineDispatcher, sharedPreferenceSingleton, genericPlannerItemDaoHelperInterface));
  }

  /**
   * Only wraps the arguments in a new factory, for callers that hold providers rather than ready
   * values.
   */
  public static AppModule_ProvidesEducatorPhotosMigrationFactory create(AppModule module, Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider, Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider) {
    return new AppModule_ProvidesEducatorPhotosMigrationFactory(module, appScopeCoroutineDispatcherProvider, sharedPreferenceSingletonProvider, genericPlannerItemDaoHelperInterfaceProvider);
  }
}
