/*
 * Produces a GreetingsProviderInterface by resolving a GenericPlannerItemDaoHelperInterface, a
 * Moshi instance, the Application and a UserRepository, then passing them to
 * PlannerWorkerBuilderModule.greetingsProvider. The Application provider is stored as
 * contextProvider and forwarded as the context argument. Each get() re-resolves all four values.
 */
package com.quadator.planner.di;

import dagger.internal.Factory;
import android.app.Application;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface;
import com.quadator.planner.workers.provider.GreetingsProviderInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerWorkerBuilderModule_GreetingsProviderFactory implements Factory<GreetingsProviderInterface> {
  private final PlannerWorkerBuilderModule module;

  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Typed as Provider<Application>, so an Application is expected here rather than an arbitrary
   * Context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PlannerWorkerBuilderModule_GreetingsProviderFactory(PlannerWorkerBuilderModule module,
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
    // Providers are queried in argument order, left to right; a failure in one skips those after
    // it.
    return greetingsProvider(module, genericPlannerItemDaoHelperInterfaceProvider.get(), moshiProvider.get(), contextProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Values go to the module method in this exact order.
   */
  public static GreetingsProviderInterface greetingsProvider(
      PlannerWorkerBuilderModule instance,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface, Moshi moshi,
      Application context, UserRepository userRepository) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.greetingsProvider(genericPlannerItemDaoHelperInterface, moshi, context, userRepository));
  }

  /**
   * Does not resolve any provider; the first get() creates the dependencies.
   */
  public static PlannerWorkerBuilderModule_GreetingsProviderFactory create(PlannerWorkerBuilderModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<Moshi> moshiProvider, Provider<Application> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PlannerWorkerBuilderModule_GreetingsProviderFactory(module, genericPlannerItemDaoHelperInterfaceProvider, moshiProvider, contextProvider, userRepositoryProvider);
  }
}
