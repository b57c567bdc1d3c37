/*
 * Supplies a WorkerMangerInterface through WorkerModule.getSyncManager. It hands that method a
 * planner-item DAO helper, an UpdateMangerInterface, a PlannerSyncInfoDaoHelper and a
 * CommonRepository, all taken from providers. Construction only stores the module and providers.
 * Each get() resolves all four again and delegates to the static helper, which can also be called
 * with already-resolved values and rejects a null result.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface;
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelper;
import com.quadator.unacademyhome.workers.UpdateMangerInterface;
import com.quadator.unacademyhome.workers.WorkerMangerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkerModule_GetSyncManagerFactory implements Factory<WorkerMangerInterface> {
  private final WorkerModule module;

  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;

  /**
   * Source of the update manager passed as the module's second argument.
   */
  private final Provider<UpdateMangerInterface> updateManagerProvider;

  private final Provider<PlannerSyncInfoDaoHelper> plannerSyncInfoHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public WorkerModule_GetSyncManagerFactory(WorkerModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<UpdateMangerInterface> updateManagerProvider,
      Provider<PlannerSyncInfoDaoHelper> plannerSyncInfoHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.module = module;
    this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.plannerSyncInfoHelperProvider = plannerSyncInfoHelperProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public WorkerMangerInterface get() {
    // Resolution runs left to right: DAO helper, update manager, sync-info helper, repository. A
    // failure in one provider stops the later ones from being asked.
    return getSyncManager(module, genericPlannerItemDaoHelperInterfaceProvider.get(), updateManagerProvider.get(), plannerSyncInfoHelperProvider.get(), commonRepositoryProvider.get());
  }

  public static WorkerModule_GetSyncManagerFactory create(WorkerModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<UpdateMangerInterface> updateManagerProvider,
      Provider<PlannerSyncInfoDaoHelper> plannerSyncInfoHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // Equivalent to the constructor; no dependency is resolved here.
    return new WorkerModule_GetSyncManagerFactory(module, genericPlannerItemDaoHelperInterfaceProvider, updateManagerProvider, plannerSyncInfoHelperProvider, commonRepositoryProvider);
  }

  public static WorkerMangerInterface getSyncManager(WorkerModule instance,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface,
      UpdateMangerInterface updateManagerInterface,
      PlannerSyncInfoDaoHelper plannerSyncInfoDaoHelper,
      CommonRepository commonRepositoryInterface) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.getSyncManager(genericPlannerItemDaoHelperInterface, updateManagerInterface, plannerSyncInfoDaoHelper, commonRepositoryInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
