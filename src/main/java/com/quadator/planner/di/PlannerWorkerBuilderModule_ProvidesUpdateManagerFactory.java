/*
 * Builds an UpdateMangerInterface by passing the planner item DAO helper and a
 * DiffCheckerInterface to PlannerWorkerBuilderModule.providesUpdateManager. Both are fetched from
 * their providers only when get() runs, and Dagger's Preconditions rejects a null from the module.
 */
package com.quadator.planner.di;

import dagger.internal.Factory;

import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface;
import com.quadator.planner.workers.DiffCheckerInterface;
import com.quadator.planner.workers.UpdateMangerInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class  PlannerWorkerBuilderModule_ProvidesUpdateManagerFactory implements Factory<UpdateMangerInterface>{
    private final Provider < DiffCheckerInterface> diffCheckerProvider;
    private final Provider < GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;
    /**
     * Held directly because providesUpdateManager is called on this instance.
     */
    private final  PlannerWorkerBuilderModule module;

    public  PlannerWorkerBuilderModule_ProvidesUpdateManagerFactory(PlannerWorkerBuilderModule module, Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider, Provider<DiffCheckerInterface> diffCheckerProvider) {
        this.module = module;
        this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
        this.diffCheckerProvider = diffCheckerProvider;
    }

    @Override // javax.inject.Provider
    public UpdateMangerInterface get() {
        // The DAO helper is fetched before the diff checker, matching the module method's
        // parameter order, and both are fetched again on each call.
        return providesUpdateManager(this.module, this.genericPlannerItemDaoHelperInterfaceProvider.get(), this.diffCheckerProvider.get());
    }

    public static UpdateMangerInterface providesUpdateManager( PlannerWorkerBuilderModule instance, GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface, DiffCheckerInterface diffCheckerInterface) {
        // Throws a NullPointerException instead of returning null when the module yields no
        // manager.
        return Preconditions.checkNotNullFromProvides(instance.providesUpdateManager(genericPlannerItemDaoHelperInterface, diffCheckerInterface));
    }

    /**
     * Static shortcut for the constructor, taking the same three arguments in the same order.
     */
    public static PlannerWorkerBuilderModule_ProvidesUpdateManagerFactory create(PlannerWorkerBuilderModule module, Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider, Provider<DiffCheckerInterface> diffCheckerProvider) {
        return new PlannerWorkerBuilderModule_ProvidesUpdateManagerFactory(module, genericPlannerItemDaoHelperInterfaceProvider, diffCheckerProvider);
    }
}
