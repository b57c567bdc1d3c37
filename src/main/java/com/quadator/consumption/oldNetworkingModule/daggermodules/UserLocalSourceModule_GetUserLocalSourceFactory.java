/*
 * Supplies a UserLocalSource to Dagger by resolving an AccessTokenDao, a PrivateUserDao and a
 * UserPurchaseItemsDaoHelperInterface from their providers. It passes all three to
 * UserLocalSourceModule.getUserLocalSource in that order and checks the result for null.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.baseRepos.UserLocalSource;
import com.quadator.consumption.databaseModule.AccessTokenDao;
import com.quadator.consumption.databaseModule.PrivateUserDao;
import com.quadator.consumption.databaseModule.dbWrapper.UserPurchaseItemsDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLocalSourceModule_GetUserLocalSourceFactory implements Factory<UserLocalSource> {
  private final UserLocalSourceModule module;

  /**
   * Like the other two providers, read only when get() runs, so the data access objects are
   * resolved on each call rather than at construction.
   */
  private final Provider<AccessTokenDao> accessTokenDaoProvider;

  private final Provider<PrivateUserDao> privateUserDaoProvider;

  private final Provider<UserPurchaseItemsDaoHelperInterface> userPurchaseItemsDaoHelperInterfaceProvider;

  public UserLocalSourceModule_GetUserLocalSourceFactory(UserLocalSourceModule module,
      Provider<AccessTokenDao> accessTokenDaoProvider,
      Provider<PrivateUserDao> privateUserDaoProvider,
      Provider<UserPurchaseItemsDaoHelperInterface> userPurchaseItemsDaoHelperInterfaceProvider) {
    this.module = module;
    this.accessTokenDaoProvider = accessTokenDaoProvider;
    this.privateUserDaoProvider = privateUserDaoProvider;
    this.userPurchaseItemsDaoHelperInterfaceProvider = userPurchaseItemsDaoHelperInterfaceProvider;
  }

  @Override
  public UserLocalSource get() {
    // Each call fetches all three dependencies again; whether they are shared instances depends on
    // the providers passed to create().
    return getUserLocalSource(module, accessTokenDaoProvider.get(), privateUserDaoProvider.get(), userPurchaseItemsDaoHelperInterfaceProvider.get());
  }

  public static UserLocalSource getUserLocalSource(UserLocalSourceModule instance,
      AccessTokenDao accessTokenDao, PrivateUserDao privateUserDao,
      UserPurchaseItemsDaoHelperInterface userPurchaseItemsDaoHelperInterface) {
    // The static form lets callers that already hold the dependencies skip the providers; a null
    // from the module becomes an exception.
    return Preconditions.checkNotNullFromProvides(instance.getUserLocalSource(accessTokenDao, privateUserDao, userPurchaseItemsDaoHelperInterface));
  }

  public static UserLocalSourceModule_GetUserLocalSourceFactory create(UserLocalSourceModule module, Provider<AccessTokenDao> accessTokenDaoProvider, Provider<PrivateUserDao> privateUserDaoProvider, Provider<UserPurchaseItemsDaoHelperInterface> userPurchaseItemsDaoHelperInterfaceProvider) {
    return new UserLocalSourceModule_GetUserLocalSourceFactory(module, accessTokenDaoProvider, privateUserDaoProvider, userPurchaseItemsDaoHelperInterfaceProvider);
  }
}
