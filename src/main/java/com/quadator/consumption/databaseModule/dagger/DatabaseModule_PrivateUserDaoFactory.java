/*
 * Produces a PrivateUserDao by passing a SharedPreferenceSingleton from its provider to
 * DatabaseModule.privateUserDao, the same input the access-token factory uses. A fresh module call
 * happens on every get, and the static create method only calls the constructor.
 */
package com.quadator.consumption.databaseModule.dagger;

import com.quadator.consumption.databaseModule.PrivateUserDao;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_PrivateUserDaoFactory implements Factory<PrivateUserDao> {
  private final DatabaseModule module;

  private final Provider<SharedPreferenceSingleton> sharedPrefSingletonProvider;

  public DatabaseModule_PrivateUserDaoFactory(DatabaseModule module,
      Provider<SharedPreferenceSingleton> sharedPrefSingletonProvider) {
    this.module = module;
    this.sharedPrefSingletonProvider = sharedPrefSingletonProvider;
  }

  @Override
  public PrivateUserDao get() {
    return privateUserDao(module, sharedPrefSingletonProvider.get());
  }

  public static PrivateUserDao privateUserDao(DatabaseModule instance,
      SharedPreferenceSingleton sharedPrefSingleton) {
    // Rejects a null DAO from the module with Dagger's provides precondition.
    return Preconditions.checkNotNullFromProvides(instance.privateUserDao(sharedPrefSingleton));
  }

  public static DatabaseModule_PrivateUserDaoFactory create(DatabaseModule module, Provider<SharedPreferenceSingleton> sharedPrefSingletonProvider) {
    return new DatabaseModule_PrivateUserDaoFactory(module, sharedPrefSingletonProvider);
  }
}
