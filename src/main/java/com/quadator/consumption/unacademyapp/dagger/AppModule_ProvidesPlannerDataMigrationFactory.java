/*
 * Produces a planner data migration by reading one shared-preference object from its provider and
 * passing it to the module's providesPlannerDataMigration method on each get() call.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.migrations.PlannerDataMigration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPlannerDataMigrationFactory implements Factory<PlannerDataMigration> {
  private final AppModule module;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public AppModule_ProvidesPlannerDataMigrationFactory(AppModule module,
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.module = module;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  @Override
  public PlannerDataMigration get() {
    // The preference provider is queried on every call, and the factory keeps no migration
    // instance between calls.
    return providesPlannerDataMigration(module, appSharedPreferenceProvider.get());
  }

  public static PlannerDataMigration providesPlannerDataMigration(AppModule instance,
      AppSharedPreference appSharedPreference) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlannerDataMigration(appSharedPreference));
  }

  /**
   * Builds the factory without touching the provider.
   */
  public static AppModule_ProvidesPlannerDataMigrationFactory create(AppModule module, Provider<AppSharedPreference> appSharedPreferenceProvider) {
    return new AppModule_ProvidesPlannerDataMigrationFactory(module, appSharedPreferenceProvider);
  }
}
