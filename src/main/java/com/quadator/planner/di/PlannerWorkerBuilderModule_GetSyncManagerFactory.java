/*
 * Produces a WorkerMangerInterface by resolving four dependencies and passing them to
 * PlannerWorkerBuilderModule.getSyncManager. The dependencies are a
 * GenericPlannerItemDaoHelperInterface, an UpdateMangerInterface, a
 * PlannerSyncInfoDaoHelperInterface and a CommonRepository. The UpdateMangerInterface comes from
 * its own provider, so any cost of building it is paid inside each get() here. Construction only
 * records the providers; resolution and the null check happen per get().
 */
package com.quadator.planner.di;

import dagger.internal.Factory;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface;
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface;
import com.quadator.planner.workers.UpdateMangerInterface;
import com.quadator.planner.workers.WorkerMangerInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Factory<WorkerMangerInterface>, an instance can stand in for a
 * Provider<WorkerMangerInterface>.
 */
public final class PlannerWorkerBuilderModule_GetSyncManagerFactory implements Factory<WorkerMangerInterface> {
  private final PlannerWorkerBuilderModule module;

  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;

  /**
   * The field is named updateManagerProvider, but the static method's parameter is updateManger;
   * both refer to the same UpdateMangerInterface value.
   */
  private final Provider<UpdateMangerInterface> updateManagerProvider;

  private final Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public PlannerWorkerBuilderModule_GetSyncManagerFactory(PlannerWorkerBuilderModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<UpdateMangerInterface> updateManagerProvider,
      Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.module = module;
    this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.plannerSyncInfoHelperProvider = plannerSyncInfoHelperProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public WorkerMangerInterface get() {
    // The four providers are queried left to right. An exception from any one stops the remaining
    // ones and skips the module call.
    return getSyncManager(module, genericPlannerItemDaoHelperInterfaceProvider.get(), updateManagerProvider.get(), plannerSyncInfoHelperProvider.get(), commonRepositoryProvider.get());
  }

  /**
   * Parameters are forwarded positionally to the module method, so reordering them here would pass
   * values into the wrong slots.
   */
  public static WorkerMangerInterface getSyncManager(PlannerWorkerBuilderModule instance,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface,
      UpdateMangerInterface updateManger,
      PlannerSyncInfoDaoHelperInterface plannerSyncInfoDaoHelperInterface,
      CommonRepository commonRepository) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getSyncManager(genericPlannerItemDaoHelperInterface, updateManger, plannerSyncInfoDaoHelperInterface, commonRepository));
  }

  /**
   * Builds the factory without resolving anything; the first get() triggers all four providers.
   */
  public static PlannerWorkerBuilderModule_GetSyncManagerFactory create(PlannerWorkerBuilderModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<UpdateMangerInterface> updateManagerProvider,
      Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new PlannerWorkerBuilderModule_GetSyncManagerFactory(module, genericPlannerItemDaoHelperInterfaceProvider, updateManagerProvider, plannerSyncInfoHelperProvider, commonRepositoryProvider);
  }
}
