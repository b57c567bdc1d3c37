/*
 * Dagger factory for EducatorPhotosDbDeleteMigration, which AppModule assembles from the shared
 * preference singleton and a planner item DAO helper. get() resolves both providers, the
 * preference first, and passes the pair to the static method. That method calls the module and
 * refuses a null result. The constructor and create only store their arguments, so neither
 * dependency is touched until get() runs.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.unacademyapp.migrations.EducatorPhotosDbDeleteMigration;
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEducatorPhotosMigrationFactory implements Factory<EducatorPhotosDbDeleteMigration> {
  private final AppModule module;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  /**
   * Provider for the planner DAO helper, which is passed as the module's second argument.
   */
  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;

  public AppModule_ProvidesEducatorPhotosMigrationFactory(
      AppModule module,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider) {
    this.module = module;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
  }

  @Override
  public EducatorPhotosDbDeleteMigration get() {
    // Each call resolves both providers and asks the module again; nothing is kept between calls
    // here.
    return providesEducatorPhotosMigration(module, sharedPreferenceSingletonProvider.get(), genericPlannerItemDaoHelperInterfaceProvider.get());
  }

  public static EducatorPhotosDbDeleteMigration providesEducatorPhotosMigration(AppModule module,
      SharedPreferenceSingleton sharedPreferenceSingleton,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface) {
    // Throws NullPointerException if the module returns null, so callers can use the migration
    // without a null check.
    return Preconditions.checkNotNullFromProvides(module.providesEducatorPhotosMigration(sharedPreferenceSingleton, genericPlannerItemDaoHelperInterface));
  }

  public static AppModule_ProvidesEducatorPhotosMigrationFactory create(AppModule module, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider, Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider) {
    return new AppModule_ProvidesEducatorPhotosMigrationFactory(module, sharedPreferenceSingletonProvider, genericPlannerItemDaoHelperInterfaceProvider);
  }
}
