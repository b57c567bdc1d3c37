/*
 * Builds a GenericCardProviderInterface from six dependencies: the Application, PlannerService,
 * the planner DAO helper, UserRepository, the shared-pref provider and a
 * TopGenericCardProviderInterface. Each get() resolves all six providers and passes the results,
 * in that order, to WorkerModule.providesGenericCardProvider. The result is null-checked before it
 * is returned. Its last input is the type that WorkerModule_TopGenericCardProviderFactory
 * supplies, so obtaining a card provider can also build the top card provider along with its
 * greetings and empty-planner inputs.
 */
package com.quadator.unacademyhome.di.module;

import android.app.Application;

import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface;
import com.quadator.consumption.networkingModule.apiServices.PlannerService;
import com.quadator.unacademyhome.workers.GenericCardProviderInterface;
import com.quadator.unacademyhome.workers.TopGenericCardProviderInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkerModule_ProvidesGenericCardProviderFactory implements Factory<GenericCardProviderInterface> {
  private final WorkerModule module;

  /**
   * Typed as Application but handed to the module as its context argument, so the module always
   * receives the application object.
   */
  private final Provider<Application> contextProvider;

  private final Provider<PlannerService> plannerServiceProvider;

  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider;

  /**
   * Named without the Provider suffix, but it is still a Provider and is resolved once per get(),
   * like the other five.
   */
  private final Provider<TopGenericCardProviderInterface> topGenericCardProvider;

  /**
   * Stores the six providers without calling any of them, so constructing this factory creates no
   * service, repository or top card provider.
   */
  public WorkerModule_ProvidesGenericCardProviderFactory(WorkerModule module,
      Provider<Application> contextProvider, Provider<PlannerService> plannerServiceProvider,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider,
      Provider<TopGenericCardProviderInterface> topGenericCardProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.plannerServiceProvider = plannerServiceProvider;
    this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationSharedPrefProvider = applicationSharedPrefProvider;
    this.topGenericCardProvider = topGenericCardProvider;
  }

  @Override
  public GenericCardProviderInterface get() {
    // Java evaluates these arguments left to right, so the Application is resolved first and the
    // top card provider last. If any provider throws, the later ones are never asked and the
    // module method is not called.
    return providesGenericCardProvider(module, contextProvider.get(), plannerServiceProvider.get(), genericPlannerItemDaoHelperInterfaceProvider.get(), userRepositoryProvider.get(), applicationSharedPrefProvider.get(), topGenericCardProvider.get());
  }

  public static WorkerModule_ProvidesGenericCardProviderFactory create(WorkerModule module,
      Provider<Application> contextProvider, Provider<PlannerService> plannerServiceProvider,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider,
      Provider<TopGenericCardProviderInterface> topGenericCardProvider) {
    return new WorkerModule_ProvidesGenericCardProviderFactory(module, contextProvider, plannerServiceProvider, genericPlannerItemDaoHelperInterfaceProvider, userRepositoryProvider, applicationSharedPrefProvider, topGenericCardProvider);
  }

  public static GenericCardProviderInterface providesGenericCardProvider(WorkerModule instance,
      Application context, PlannerService plannerService,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface,
      UserRepository userRepository,
      ApplicationSharedPrefProvider applicationSharedPrefProvider,
      TopGenericCardProviderInterface topGenericCardProvider) {
    // The module's result must be non-null. Otherwise checkNotNull throws a NullPointerException
    // with this message, so callers of get() never see null.
    return Preconditions.checkNotNull(instance.providesGenericCardProvider(context, plannerService, genericPlannerItemDaoHelperInterface, userRepository, applicationSharedPrefProvider, topGenericCardProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
