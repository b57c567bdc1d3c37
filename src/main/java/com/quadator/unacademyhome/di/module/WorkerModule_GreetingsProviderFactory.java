/*
 * Supplies a GreetingsProviderInterface by resolving a planner-item DAO helper, a Moshi instance,
 * the Application and a UserRepository and passing them to WorkerModule.greetingsProvider. This
 * class holds no state beyond the module and the four providers. Every get() resolves them again
 * and routes through the static helper, which checks that the module returned something.
 */
package com.quadator.unacademyhome.di.module;

import android.app.Application;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface;
import com.quadator.unacademyhome.workers.GreetingsProviderInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkerModule_GreetingsProviderFactory implements Factory<GreetingsProviderInterface> {
  private final WorkerModule module;

  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Although named as a context provider, it yields the Application, which the module receives as
   * its context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WorkerModule_GreetingsProviderFactory(WorkerModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<Moshi> moshiProvider, Provider<Application> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GreetingsProviderInterface get() {
    // The providers are asked in this order: DAO helper, Moshi, Application, user repository. The
    // module runs only after all four return.
    return greetingsProvider(module, genericPlannerItemDaoHelperInterfaceProvider.get(), moshiProvider.get(), contextProvider.get(), userRepositoryProvider.get());
  }

  public static WorkerModule_GreetingsProviderFactory create(WorkerModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<Moshi> moshiProvider, Provider<Application> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Equivalent to the constructor; it only stores references.
    return new WorkerModule_GreetingsProviderFactory(module, genericPlannerItemDaoHelperInterfaceProvider, moshiProvider, contextProvider, userRepositoryProvider);
  }

  public static GreetingsProviderInterface greetingsProvider(WorkerModule instance,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface, Moshi moshi,
      Application context, UserRepository userRepository) {
    // A null from the module makes Preconditions.checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.greetingsProvider(genericPlannerItemDaoHelperInterface, moshi, context, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
