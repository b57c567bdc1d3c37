/*
 * Builds the migration manager: each get() call takes one instance from each of the three
 * migration providers and passes them, in a fixed order, to the module's providesMigrationManager
 * method. The static providesMigrationManager does the same call for callers that already hold the
 * three migrations, with no providers involved. Nothing is cached, so every get() invokes the
 * module method again.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.unacademyapp.migrations.EducatorPhotosDbDeleteMigration;
import com.quadator.consumption.unacademyapp.migrations.MigrateOldUserStorageToNewStorage;
import com.quadator.consumption.unacademyapp.migrations.PlannerDataMigration;
import com.quadator.consumption.unacademyapp.migrations.UnAppMigrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMigrationManagerFactory implements Factory<UnAppMigrationManager> {
  private final AppModule module;

  private final Provider<MigrateOldUserStorageToNewStorage> migrateOldUserStorageToNewStorageProvider;

  private final Provider<EducatorPhotosDbDeleteMigration> educatorPhotosDbDeleteMigrationProvider;

  private final Provider<PlannerDataMigration> plannerDataMigrationProvider;

  /**
   * Only stores the module and providers; none of the providers is called at construction time.
   */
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
    // The providers are resolved left to right before the module method runs, so if any provider
    // throws, the module is never called.
    return providesMigrationManager(module, migrateOldUserStorageToNewStorageProvider.get(), educatorPhotosDbDeleteMigrationProvider.get(), plannerDataMigrationProvider.get());
  }

  public static UnAppMigrationManager providesMigrationManager(AppModule instance,
      MigrateOldUserStorageToNewStorage migrateOldUserStorageToNewStorage,
      EducatorPhotosDbDeleteMigration educatorPhotosDbDeleteMigration,
      PlannerDataMigration plannerDataMigration) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.providesMigrationManager(migrateOldUserStorageToNewStorage, educatorPhotosDbDeleteMigration, plannerDataMigration));
  }

  /**
   * Static entry point with the same effect as the constructor; it stores the providers and calls
   * none of them.
   */
  public static AppModule_ProvidesMigrationManagerFactory create(AppModule module, Provider<MigrateOldUserStorageToNewStorage> migrateOldUserStorageToNewStorageProvider, Provider<EducatorPhotosDbDeleteMigration> educatorPhotosDbDeleteMigrationProvider, Provider<PlannerDataMigration> plannerDataMigrationProvider) {
    return new AppModule_ProvidesMigrationManagerFactory(module, migrateOldUserStorageToNewStorageProvider, educatorPhotosDbDeleteMigrationProvider, plannerDataMigrationProvider);
  }
}
