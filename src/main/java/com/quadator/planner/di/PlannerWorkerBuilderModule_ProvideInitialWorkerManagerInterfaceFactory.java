/*
 * Produces an InitialWorkerManagerInterface by resolving a GenericPlannerItemDaoHelperInterface
 * and passing it to PlannerWorkerBuilderModule.provideInitialWorkerManagerInterface. It needs only
 * that one DAO helper, and it can be supplied through any Provider, including a Factory.
 */
package com.quadator.planner.di;

import dagger.internal.Factory;
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface;
import com.quadator.planner.workers.InitialWorkerManagerInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerWorkerBuilderModule_ProvideInitialWorkerManagerInterfaceFactory implements Factory<InitialWorkerManagerInterface> {
  private final PlannerWorkerBuilderModule module;

  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;

  public PlannerWorkerBuilderModule_ProvideInitialWorkerManagerInterfaceFactory(
      PlannerWorkerBuilderModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider) {
    this.module = module;
    this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
  }

  @Override
  public InitialWorkerManagerInterface get() {
    // The DAO helper is requested on every call, so each get() runs the module method again with
    // whatever instance that provider returns.
    return provideInitialWorkerManagerInterface(module, genericPlannerItemDaoHelperInterfaceProvider.get());
  }

  /**
   * Lets code that already holds a helper call the module method directly, with the same null
   * check.
   */
  public static InitialWorkerManagerInterface provideInitialWorkerManagerInterface(
      PlannerWorkerBuilderModule instance,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface) {
    // A null result from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInitialWorkerManagerInterface(genericPlannerItemDaoHelperInterface));
  }

  /**
   * Only stores the module and helper provider; nothing is resolved yet.
   */
  public static PlannerWorkerBuilderModule_ProvideInitialWorkerManagerInterfaceFactory create(
      PlannerWorkerBuilderModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider) {
    return new PlannerWorkerBuilderModule_ProvideInitialWorkerManagerInterfaceFactory(module, genericPlannerItemDaoHelperInterfaceProvider);
  }
}
