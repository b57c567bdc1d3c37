/*
 * Assembles the UnAppMigrationManager from three migration objects. get() asks the providers for
 * MigrateOldUserStorageToNewStorage, EducatorPhotosDbDeleteMigration and PlannerDataMigration, in
 * that order, and gives them to AppModule.providesMigrationManager. Because the migrations arrive
 * through providers, each one is resolved only when get() runs, not when the factory is created.
 */
package com.quadator.app.dagger.modules;

import com.quadator.app.migrations.EducatorPhotosDbDeleteMigration;
import com.quadator.app.migrations.MigrateOldUserStorageToNewStorage;
import com.quadator.app.migrations.PlannerDataMigration;
import com.quadator.app.migrations.UnAppMigrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMigrationManagerFactory implements Factory<UnAppMigrationManager> {
  private final AppModule module;

  /**
   * The migration providers are held rather than their values, so whether the manager gets a fresh
   * or a shared migration on each get() depends on what those providers return.
   */
  private final Provider<MigrateOldUserStorageToNewStorage> migrateOldUserStorageToNewStorageProvider;

  private final Provider<EducatorPhotosDbDeleteMigration> educatorPhotosDbDeleteMigrationProvider;

  private final Provider<PlannerDataMigration> plannerDataMigrationProvider;

  public AppModule_ProvidesMigrationManagerFactory(AppModule module,
      Provider<MigrateOldUserStorageToNewStorage> migrateOldUserStorageToNewStorageProvider,
      Provider<EducatorPhotosDbDeleteMigration> educatorPhotosDbDeleteMigrationProvider,
      Provider<PlannerDataMigration> plannerDataMigrationProvider) {
    this.module = module;
    this.migrateOldUserStorageToNewStorageProvider = migrateOldUserStorageToNewStorageProvider;
    this.educatorPhotosDbDeleteMigrationProvider = educatorPhotosDbDeleteMigrationProvider;
    this.plannerDataMigrationProvider = plannerDataMigrationProvider;
  }

  @Override
  public UnAppMigrationManager get() {
    return providesMigrationManager(module, migrateOldUserStorageToNewStorageProvider.get(), educatorPhotosDbDeleteMigrationProvider.get(), plannerDataMigrationProvider.get());
  }

  public static UnAppMigrationManager providesMigrationManager(AppModule instance,
      MigrateOldUserStorageToNewStorage migrateOldUserStorageToNewStorage,
      EducatorPhotosDbDeleteMigration educatorPhotosDbDeleteMigration,
      PlannerDataMigration plannerDataMigration) {
    // A null from the module method ends in a NullPointerException here, rather than a null
    // manager reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesMigrationManager(migrateOldUserStorageToNewStorage, educatorPhotosDbDeleteMigration, plannerDataMigration));
  }

  /**
   * create only wraps its arguments; no provider is called until get().
   */
  public static AppModule_ProvidesMigrationManagerFactory create(AppModule module, Provider<MigrateOldUserStorageToNewStorage> migrateOldUserStorageToNewStorageProvider, Provider<EducatorPhotosDbDeleteMigration> educatorPhotosDbDeleteMigrationProvider, Provider<PlannerDataMigration> plannerDataMigrationProvider) {
    return new AppModule_ProvidesMigrationManagerFactory(module, migrateOldUserStorageToNewStorageProvider, educatorPhotosDbDeleteMigrationProvider, plannerDataMigrationProvider);
  }
}
