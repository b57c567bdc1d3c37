/*
 * Provides a helper by handing a UserSubscriptionsDao to
 * DatabaseModule.providesUserSubscriptionsDaoHelper. The bound type is
 * UserPurchaseItemsDaoHelperInterface, so code injecting that interface receives the helper built
 * here.
 */
package com.quadator.consumption.databaseModule.dagger;

import com.quadator.consumption.databaseModule.dao.UserSubscriptionsDao;
import com.quadator.consumption.databaseModule.dbWrapper.UserPurchaseItemsDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesUserSubscriptionsDaoHelperFactory implements Factory<UserPurchaseItemsDaoHelperInterface> {
  private final DatabaseModule module;

  private final Provider<UserSubscriptionsDao> userSubscriptionsDaoProvider;

  public DatabaseModule_ProvidesUserSubscriptionsDaoHelperFactory(DatabaseModule module,
      Provider<UserSubscriptionsDao> userSubscriptionsDaoProvider) {
    this.module = module;
    this.userSubscriptionsDaoProvider = userSubscriptionsDaoProvider;
  }

  @Override
  public UserPurchaseItemsDaoHelperInterface get() {
    // The DAO is requested from its provider on each get, and this factory stores no result.
    return providesUserSubscriptionsDaoHelper(module, userSubscriptionsDaoProvider.get());
  }

  public static UserPurchaseItemsDaoHelperInterface providesUserSubscriptionsDaoHelper(
      DatabaseModule instance, UserSubscriptionsDao userSubscriptionsDao) {
    // A null helper from the module fails here with Dagger's precondition error.
    return Preconditions.checkNotNullFromProvides(instance.providesUserSubscriptionsDaoHelper(userSubscriptionsDao));
  }

  public static DatabaseModule_ProvidesUserSubscriptionsDaoHelperFactory create(DatabaseModule module, Provider<UserSubscriptionsDao> userSubscriptionsDaoProvider) {
    return new DatabaseModule_ProvidesUserSubscriptionsDaoHelperFactory(module, userSubscriptionsDaoProvider);
  }
}
