/*
 * Supplies an EmptyPlannerProviderInterface by resolving a planner-item DAO helper, a
 * SharedPreferenceSingleton, a Moshi instance and a CommonRepository, then passing them to
 * WorkerModule.emptyPlannerCardProvider. Which implementation is returned is decided by the
 * module. This class only stores the four providers, resolves them again on each get(), and
 * refuses a null result from the module.
 */
package com.quadator.unacademyhome.di.module;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface;
import com.quadator.unacademyhome.workers.EmptyPlannerProviderInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkerModule_EmptyPlannerCardProviderFactory implements Factory<EmptyPlannerProviderInterface> {
  private final WorkerModule module;

  /**
   * Yields the planner-item DAO helper that becomes the module's first argument; it is asked on
   * every get().
   */
  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  /**
   * The Moshi instance is passed through to the module unchanged.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public WorkerModule_EmptyPlannerCardProviderFactory(WorkerModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<Moshi> moshiProvider, Provider<CommonRepository> commonRepositoryProvider) {
    this.module = module;
    this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.moshiProvider = moshiProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public EmptyPlannerProviderInterface get() {
    // The providers are asked in this order: DAO helper, shared preferences, Moshi, repository. If
    // any of them throws, the module is not called.
    return emptyPlannerCardProvider(module, genericPlannerItemDaoHelperInterfaceProvider.get(), sharedPreferenceSingletonProvider.get(), moshiProvider.get(), commonRepositoryProvider.get());
  }

  public static WorkerModule_EmptyPlannerCardProviderFactory create(WorkerModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<Moshi> moshiProvider, Provider<CommonRepository> commonRepositoryProvider) {
    // Equivalent to the constructor; it only stores the arguments.
    return new WorkerModule_EmptyPlannerCardProviderFactory(module, genericPlannerItemDaoHelperInterfaceProvider, sharedPreferenceSingletonProvider, moshiProvider, commonRepositoryProvider);
  }

  public static EmptyPlannerProviderInterface emptyPlannerCardProvider(WorkerModule instance,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface,
      SharedPreferenceSingleton sharedPreferenceSingleton, Moshi moshi,
      CommonRepository commonRepository) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so get() never yields null.
    return Preconditions.checkNotNull(instance.emptyPlannerCardProvider(genericPlannerItemDaoHelperInterface, sharedPreferenceSingleton, moshi, commonRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
