/*
 * Supplies an UpdateMangerInterface by resolving the planner DAO helper and a
 * DiffCheckerInterface, then passing both to WorkerModule.providesUpdateManager. The
 * DiffCheckerInterface is the type WorkerModule_ProvidesDiffCheckerFactory supplies, so each
 * update manager request can also trigger construction of a diff checker.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface;
import com.quadator.unacademyhome.workers.DiffCheckerInterface;
import com.quadator.unacademyhome.workers.UpdateMangerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkerModule_ProvidesUpdateManagerFactory implements Factory<UpdateMangerInterface> {
  private final WorkerModule module;

  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;

  /**
   * Resolved on each get(). Whether update managers share one diff checker depends on that
   * binding's scope, not on this factory.
   */
  private final Provider<DiffCheckerInterface> diffCheckerProvider;

  public WorkerModule_ProvidesUpdateManagerFactory(WorkerModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<DiffCheckerInterface> diffCheckerProvider) {
    this.module = module;
    this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
    this.diffCheckerProvider = diffCheckerProvider;
  }

  @Override
  public UpdateMangerInterface get() {
    // The DAO helper is resolved before the diff checker. If the first provider throws, the second
    // is never asked.
    return providesUpdateManager(module, genericPlannerItemDaoHelperInterfaceProvider.get(), diffCheckerProvider.get());
  }

  public static WorkerModule_ProvidesUpdateManagerFactory create(WorkerModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<DiffCheckerInterface> diffCheckerProvider) {
    return new WorkerModule_ProvidesUpdateManagerFactory(module, genericPlannerItemDaoHelperInterfaceProvider, diffCheckerProvider);
  }

  public static UpdateMangerInterface providesUpdateManager(WorkerModule instance,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface,
      DiffCheckerInterface diffCheckerInterface) {
    // A null from the module triggers a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.providesUpdateManager(genericPlannerItemDaoHelperInterface, diffCheckerInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
