/*
 * Creates UserLocalSource objects from two DAO providers, one for PrivateUserDao and one for
 * AccessTokenDao. get() asks each provider once, user DAO first, and passes both to newInstance.
 * UserRepository_Factory in this package takes the resulting source as its second input.
 */
package com.quadator.consumption.baseRepos;

import com.quadator.consumption.databaseModule.AccessTokenDao;
import com.quadator.consumption.databaseModule.PrivateUserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocalSource_Factory implements Factory<UserLocalSource> {
  private final Provider<PrivateUserDao> userDaoProvider;

  private final Provider<AccessTokenDao> accessTokenDaoProvider;

  public UserLocalSource_Factory(Provider<PrivateUserDao> userDaoProvider,
      Provider<AccessTokenDao> accessTokenDaoProvider) {
    this.userDaoProvider = userDaoProvider;
    this.accessTokenDaoProvider = accessTokenDaoProvider;
  }

  /**
   * No instance is kept, so each call returns a new UserLocalSource over whatever DAOs the
   * providers return at that moment.
   */
  @Override
  public UserLocalSource get() {
    return newInstance(userDaoProvider.get(), accessTokenDaoProvider.get());
  }

  public static UserLocalSource_Factory create(Provider<PrivateUserDao> userDaoProvider,
      Provider<AccessTokenDao> accessTokenDaoProvider) {
    return new UserLocalSource_Factory(userDaoProvider, accessTokenDaoProvider);
  }

  public static UserLocalSource newInstance(PrivateUserDao userDao, AccessTokenDao accessTokenDao) {
    return new UserLocalSource(userDao, accessTokenDao);
  }
}
