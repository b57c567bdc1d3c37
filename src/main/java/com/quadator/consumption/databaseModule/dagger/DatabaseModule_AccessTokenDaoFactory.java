/*
 * Supplies an AccessTokenDao to the Dagger graph by taking a SharedPreferenceSingleton from its
 * provider and handing it to DatabaseModule.accessTokenDao. Every get call repeats both steps, so
 * whether the same DAO comes back depends on scoping elsewhere in the graph.
 */
package com.quadator.consumption.databaseModule.dagger;

import com.quadator.consumption.databaseModule.AccessTokenDao;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_AccessTokenDaoFactory implements Factory<AccessTokenDao> {
  private final DatabaseModule module;

  private final Provider<SharedPreferenceSingleton> sharedPrefSingletonProvider;

  public DatabaseModule_AccessTokenDaoFactory(DatabaseModule module,
      Provider<SharedPreferenceSingleton> sharedPrefSingletonProvider) {
    this.module = module;
    this.sharedPrefSingletonProvider = sharedPrefSingletonProvider;
  }

  @Override
  public AccessTokenDao get() {
    // The dependency is resolved at get time, not in the constructor.
    return accessTokenDao(module, sharedPrefSingletonProvider.get());
  }

  public static AccessTokenDao accessTokenDao(DatabaseModule instance,
      SharedPreferenceSingleton sharedPrefSingleton) {
    // A null result from the module method throws at once instead of reaching the injected class.
    return Preconditions.checkNotNullFromProvides(instance.accessTokenDao(sharedPrefSingleton));
  }

  public static DatabaseModule_AccessTokenDaoFactory create(DatabaseModule module, Provider<SharedPreferenceSingleton> sharedPrefSingletonProvider) {
    return new DatabaseModule_AccessTokenDaoFactory(module, sharedPrefSingletonProvider);
  }
}
