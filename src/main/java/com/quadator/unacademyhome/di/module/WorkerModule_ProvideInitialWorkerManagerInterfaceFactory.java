/*
 * Supplies an InitialWorkerManagerInterface by resolving a GenericPlannerItemDaoHelperInterface
 * from its provider and passing it to WorkerModule.provideInitialWorkerManagerInterface. get() is
 * the per-request path. create() and the static provide method let a caller either build the
 * factory or call the module directly with a DAO helper it already holds.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface;
import com.quadator.unacademyhome.workers.InitialWorkerManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkerModule_ProvideInitialWorkerManagerInterfaceFactory implements Factory<InitialWorkerManagerInterface> {
  private final WorkerModule module;

  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;

  /**
   * Only stores the module and the provider, so nothing is resolved until get() runs.
   */
  public WorkerModule_ProvideInitialWorkerManagerInterfaceFactory(WorkerModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider) {
    this.module = module;
    this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
  }

  @Override
  public InitialWorkerManagerInterface get() {
    // The provider is asked again on every get(). Whether the DAO helper is shared or fresh
    // therefore depends on how that binding is scoped.
    return provideInitialWorkerManagerInterface(module, genericPlannerItemDaoHelperInterfaceProvider.get());
  }

  public static WorkerModule_ProvideInitialWorkerManagerInterfaceFactory create(
      WorkerModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider) {
    return new WorkerModule_ProvideInitialWorkerManagerInterfaceFactory(module, genericPlannerItemDaoHelperInterfaceProvider);
  }

  public static InitialWorkerManagerInterface provideInitialWorkerManagerInterface(
      WorkerModule instance,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // null reaching the injection site.
    return Preconditions.checkNotNull(instance.provideInitialWorkerManagerInterface(genericPlannerItemDaoHelperInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
