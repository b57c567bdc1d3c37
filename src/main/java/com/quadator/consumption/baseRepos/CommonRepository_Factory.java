/*
 * Builds CommonRepository objects for Dagger from six dependencies, each held as a provider. A
 * caller gets a factory through create or the constructor. Each get() then asks every provider
 * once, in constructor-argument order, and hands the results to newInstance, the only place the
 * CommonRepository constructor is called. UserRepository and TopologyRepository come from their
 * own factories in this package, so their dependencies are resolved when those providers build
 * them.
 */
package com.quadator.consumption.baseRepos;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
import com.quadator.consumption.databaseModule.dbWrapper.GoalItemDaoHelperInterface;
import com.quadator.consumption.networkingModule.interfaces.CacheProviderInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  /**
   * Providers are held rather than values, so nothing is resolved until get() runs; the six fields
   * line up with newInstance's parameters position by position.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TopologyRepository> topologyRepositoryProvider;

  private final Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider;

  private final Provider<GoalItemDaoHelperInterface> goalItemDaoHelperProvider;

  private final Provider<CacheProviderInterface> cacheProviderInterfaceProvider;

  private final Provider<Moshi> moshiProvider;

  public CommonRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<TopologyRepository> topologyRepositoryProvider,
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider,
      Provider<GoalItemDaoHelperInterface> goalItemDaoHelperProvider,
      Provider<CacheProviderInterface> cacheProviderInterfaceProvider,
      Provider<Moshi> moshiProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.topologyRepositoryProvider = topologyRepositoryProvider;
    this.applicationSharedPrefProvider = applicationSharedPrefProvider;
    this.goalItemDaoHelperProvider = goalItemDaoHelperProvider;
    this.cacheProviderInterfaceProvider = cacheProviderInterfaceProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Returns a new CommonRepository on every call, and whether the objects inside are shared
   * depends on what each provider returns. If any provider throws, the exception propagates before
   * the constructor runs.
   */
  @Override
  public CommonRepository get() {
    return newInstance(userRepositoryProvider.get(), topologyRepositoryProvider.get(), applicationSharedPrefProvider.get(), goalItemDaoHelperProvider.get(), cacheProviderInterfaceProvider.get(), moshiProvider.get());
  }

  public static CommonRepository_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<TopologyRepository> topologyRepositoryProvider,
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider,
      Provider<GoalItemDaoHelperInterface> goalItemDaoHelperProvider,
      Provider<CacheProviderInterface> cacheProviderInterfaceProvider,
      Provider<Moshi> moshiProvider) {
    return new CommonRepository_Factory(userRepositoryProvider, topologyRepositoryProvider, applicationSharedPrefProvider, goalItemDaoHelperProvider, cacheProviderInterfaceProvider, moshiProvider);
  }

  /**
   * Static, so a caller that already holds the dependencies can skip the providers; the argument
   * order must match CommonRepository's constructor.
   */
  public static CommonRepository newInstance(UserRepository userRepository,
      TopologyRepository topologyRepository,
      ApplicationSharedPrefProvider applicationSharedPrefProvider,
      GoalItemDaoHelperInterface goalItemDaoHelper,
      CacheProviderInterface cacheProviderInterface, Moshi moshi) {
    return new CommonRepository(userRepository, topologyRepository, applicationSharedPrefProvider, goalItemDaoHelper, cacheProviderInterface, moshi);
  }
}
