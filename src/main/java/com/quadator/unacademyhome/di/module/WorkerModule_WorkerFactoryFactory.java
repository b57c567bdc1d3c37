/*
 * Supplies the androidx.work WorkerFactory, which WorkManager uses to create Worker instances, by
 * resolving twelve dependencies and passing them to WorkerModule.workerFactory. Three of those
 * inputs are the outputs of other WorkerModule factories: GenericCardProviderInterface,
 * InitialWorkerManagerInterface and TopGenericCardProviderInterface. Resolving one WorkerFactory
 * can therefore build that whole chain, including the greetings, empty-planner and DAO-helper
 * objects beneath it. Each get() asks all twelve providers again in declaration order and
 * null-checks the module's result. The factory keeps no state beyond the module and these
 * providers.
 */
package com.quadator.unacademyhome.di.module;

import androidx.work.WorkerFactory;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.di.ExceptionLoggerInterface;
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface;
import com.quadator.consumption.databaseModule.dbWrapper.ItemPopulationInfoDaoHelperInterface;
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelperInterface;
import com.quadator.consumption.networkingModule.apiServices.PlannerService;
import com.quadator.unacademyhome.workers.EmptyPlannerProviderInterface;
import com.quadator.unacademyhome.workers.GenericCardProviderInterface;
import com.quadator.unacademyhome.workers.GreetingsProviderInterface;
import com.quadator.unacademyhome.workers.InitialWorkerManagerInterface;
import com.quadator.unacademyhome.workers.TopGenericCardProviderInterface;
import com.quadator.unacademyhome.workers.WorkerMangerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkerModule_WorkerFactoryFactory implements Factory<WorkerFactory> {
  private final WorkerModule module;

  private final Provider<PlannerService> plannerServiceProvider;

  /**
   * Holds a WorkerMangerInterface provider under the name syncManagerProvider. Its value reaches
   * the module as the syncManager argument.
   */
  private final Provider<WorkerMangerInterface> syncManagerProvider;

  private final Provider<GreetingsProviderInterface> greetingsProvider;

  /**
   * The generic card provider obtained here may itself have been built with a
   * TopGenericCardProviderInterface, while topGenericCardProvider below is resolved separately.
   * Whether both paths yield the same object depends on that binding's scope.
   */
  private final Provider<GenericCardProviderInterface> genericCardProvider;

  private final Provider<InitialWorkerManagerInterface> initialWorkerManagerInterfaceProvider;

  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;

  /**
   * Among these factories, the item population info and planner sync info DAO helpers are
   * requested only here.
   */
  private final Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperProvider;

  private final Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Passed through unchanged to the module. This factory itself neither logs nor catches anything,
   * so a provider failure propagates out of get().
   */
  private final Provider<ExceptionLoggerInterface> exceptionLoggerInterfaceProvider;

  private final Provider<EmptyPlannerProviderInterface> emptyPlannerProvider;

  private final Provider<TopGenericCardProviderInterface> topGenericCardProvider;

  /**
   * Stores the module and twelve providers without resolving any of them, so constructing this
   * factory triggers no network service, repository or card provider construction.
   */
  public WorkerModule_WorkerFactoryFactory(WorkerModule module,
      Provider<PlannerService> plannerServiceProvider,
      Provider<WorkerMangerInterface> syncManagerProvider,
      Provider<GreetingsProviderInterface> greetingsProvider,
      Provider<GenericCardProviderInterface> genericCardProvider,
      Provider<InitialWorkerManagerInterface> initialWorkerManagerInterfaceProvider,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperProvider,
      Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ExceptionLoggerInterface> exceptionLoggerInterfaceProvider,
      Provider<EmptyPlannerProviderInterface> emptyPlannerProvider,
      Provider<TopGenericCardProviderInterface> topGenericCardProvider) {
    this.module = module;
    this.plannerServiceProvider = plannerServiceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.greetingsProvider = greetingsProvider;
    this.genericCardProvider = genericCardProvider;
    this.initialWorkerManagerInterfaceProvider = initialWorkerManagerInterfaceProvider;
    this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
    this.itemPopulationInfoDaoHelperProvider = itemPopulationInfoDaoHelperProvider;
    this.plannerSyncInfoDaoHelperProvider = plannerSyncInfoDaoHelperProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.exceptionLoggerInterfaceProvider = exceptionLoggerInterfaceProvider;
    this.emptyPlannerProvider = emptyPlannerProvider;
    this.topGenericCardProvider = topGenericCardProvider;
  }

  @Override
  public WorkerFactory get() {
    // Arguments are evaluated left to right, so PlannerService is resolved first and the top card
    // provider last. If building the generic card provider, the fourth argument, throws, the
    // remaining eight providers are never asked and WorkerModule.workerFactory is not called.
    // Because every provider is asked on each get(), two WorkerFactory requests can receive
    // different dependency instances unless those bindings are scoped.
    return workerFactory(module, plannerServiceProvider.get(), syncManagerProvider.get(), greetingsProvider.get(), genericCardProvider.get(), initialWorkerManagerInterfaceProvider.get(), genericPlannerItemDaoHelperInterfaceProvider.get(), itemPopulationInfoDaoHelperProvider.get(), plannerSyncInfoDaoHelperProvider.get(), commonRepositoryProvider.get(), exceptionLoggerInterfaceProvider.get(), emptyPlannerProvider.get(), topGenericCardProvider.get());
  }

  /**
   * Takes exactly the constructor's parameters in the same order and returns a new factory, so a
   * caller can use either form.
   */
  public static WorkerModule_WorkerFactoryFactory create(WorkerModule module,
      Provider<PlannerService> plannerServiceProvider,
      Provider<WorkerMangerInterface> syncManagerProvider,
      Provider<GreetingsProviderInterface> greetingsProvider,
      Provider<GenericCardProviderInterface> genericCardProvider,
      Provider<InitialWorkerManagerInterface> initialWorkerManagerInterfaceProvider,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperProvider,
      Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ExceptionLoggerInterface> exceptionLoggerInterfaceProvider,
      Provider<EmptyPlannerProviderInterface> emptyPlannerProvider,
      Provider<TopGenericCardProviderInterface> topGenericCardProvider) {
    return new WorkerModule_WorkerFactoryFactory(module, plannerServiceProvider, syncManagerProvider, greetingsProvider, genericCardProvider, initialWorkerManagerInterfaceProvider, genericPlannerItemDaoHelperInterfaceProvider, itemPopulationInfoDaoHelperProvider, plannerSyncInfoDaoHelperProvider, commonRepositoryProvider, exceptionLoggerInterfaceProvider, emptyPlannerProvider, topGenericCardProvider);
  }

  /**
   * Lets a caller that already holds all twelve objects get a WorkerFactory from the module
   * without going through Providers. The null check is still applied.
   */
  public static WorkerFactory workerFactory(WorkerModule instance,
      PlannerService plannerService, WorkerMangerInterface syncManager,
      GreetingsProviderInterface greetingsProvider,
      GenericCardProviderInterface genericCardProviderInterface,
      InitialWorkerManagerInterface initialWorkerManagerInterface,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface,
      ItemPopulationInfoDaoHelperInterface itemPopulationInfoDaoHelperInterface,
      PlannerSyncInfoDaoHelperInterface plannerSyncInfoDaoHelper,
      CommonRepository commonRepository, ExceptionLoggerInterface exceptionLoggerInterface,
      EmptyPlannerProviderInterface emptyPlannerProviderInterface,
      TopGenericCardProviderInterface topGenericCardProviderInterface) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // no null WorkerFactory reaches WorkManager through this path.
    return Preconditions.checkNotNull(instance.workerFactory(plannerService, syncManager, greetingsProvider, genericCardProviderInterface, initialWorkerManagerInterface, genericPlannerItemDaoHelperInterface, itemPopulationInfoDaoHelperInterface, plannerSyncInfoDaoHelper, commonRepository, exceptionLoggerInterface, emptyPlannerProviderInterface, topGenericCardProviderInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
