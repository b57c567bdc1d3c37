/*
 * Turns a ResponseCacheDao into a ResponseCacheItemsDaoHelperInterface through
 * DatabaseModule.providesResponseCacheItemsDaoHelper. Unlike the goal and subscription helpers,
 * its interface type comes from the interfaces package rather than dbWrapper, so the import must
 * match if the binding changes. Each get resolves the DAO and builds the helper again.
 */
package com.quadator.consumption.databaseModule.dagger;

import com.quadator.consumption.databaseModule.dao.ResponseCacheDao;
import com.quadator.consumption.databaseModule.interfaces.ResponseCacheItemsDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesResponseCacheItemsDaoHelperFactory implements Factory<ResponseCacheItemsDaoHelperInterface> {
  private final DatabaseModule module;

  private final Provider<ResponseCacheDao> responseCacheDaoProvider;

  public DatabaseModule_ProvidesResponseCacheItemsDaoHelperFactory(DatabaseModule module,
      Provider<ResponseCacheDao> responseCacheDaoProvider) {
    this.module = module;
    this.responseCacheDaoProvider = responseCacheDaoProvider;
  }

  @Override
  public ResponseCacheItemsDaoHelperInterface get() {
    // Resolving the DAO first means a failure in its provider surfaces here before the module
    // method runs.
    return providesResponseCacheItemsDaoHelper(module, responseCacheDaoProvider.get());
  }

  public static ResponseCacheItemsDaoHelperInterface providesResponseCacheItemsDaoHelper(
      DatabaseModule instance, ResponseCacheDao responseCacheDao) {
    return Preconditions.checkNotNullFromProvides(instance.providesResponseCacheItemsDaoHelper(responseCacheDao));
  }

  public static DatabaseModule_ProvidesResponseCacheItemsDaoHelperFactory create(DatabaseModule module, Provider<ResponseCacheDao> responseCacheDaoProvider) {
    return new DatabaseModule_ProvidesResponseCacheItemsDaoHelperFactory(module, responseCacheDaoProvider);
  }
}
