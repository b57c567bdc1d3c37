/*
 * Supplies a ResponseCacheDao by calling the module's providesResponseCacheDao with an
 * ApplicationDatabase obtained from the stored provider. get delegates to the static method so the
 * null check is written once. create builds an instance from the same two inputs.
 */
package com.quadator.app.database.di;

import com.quadator.app.database.ApplicationDatabase;
import com.quadator.consumption.databaseModule.dao.ResponseCacheDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoBuilderModule_ProvidesResponseCacheDaoFactory implements Factory<ResponseCacheDao> {
  private final DatabaseDaoBuilderModule module;

  /**
   * Kept as a provider rather than a database, so the database is resolved on the first get and
   * not when the factory is built.
   */
  private final Provider<ApplicationDatabase> databaseProvider;

  public DatabaseDaoBuilderModule_ProvidesResponseCacheDaoFactory(DatabaseDaoBuilderModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ResponseCacheDao get() {
    return providesResponseCacheDao(module, databaseProvider.get());
  }

  public static ResponseCacheDao providesResponseCacheDao(DatabaseDaoBuilderModule instance,
      ApplicationDatabase database) {
    // A null DAO from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesResponseCacheDao(database));
  }

  public static DatabaseDaoBuilderModule_ProvidesResponseCacheDaoFactory create(DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    return new DatabaseDaoBuilderModule_ProvidesResponseCacheDaoFactory(module, databaseProvider);
  }
}
