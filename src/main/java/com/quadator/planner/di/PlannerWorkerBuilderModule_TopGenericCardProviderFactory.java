/*
 * Builds a TopGenericCardProviderInterface from the planner item DAO helper, a
 * GreetingsProviderInterface and an EmptyPlannerProviderInterface through
 * PlannerWorkerBuilderModule.topGenericCardProvider. Each get() resolves the three providers and
 * then calls the module, and Dagger's Preconditions rejects a null result. The result has the type
 * that PlannerWorkerBuilderModule_ProvidesGenericCardProviderFactory and
 * PlannerWorkerBuilderModule_WorkerFactoryFactory take as their top card dependency.
 */
package com.quadator.planner.di;

import dagger.internal.Factory;

import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface;
import com.quadator.planner.workers.provider.EmptyPlannerProviderInterface;
import com.quadator.planner.workers.provider.GreetingsProviderInterface;
import com.quadator.planner.workers.provider.TopGenericCardProviderInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class  PlannerWorkerBuilderModule_TopGenericCardProviderFactory implements Factory<TopGenericCardProviderInterface>{
    private final Provider < EmptyPlannerProviderInterface> emptyPlannerProvider;
    private final Provider < GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;
    private final Provider < GreetingsProviderInterface> greetingsProvider;
    /**
     * Plain module reference; its method, not this class, decides how the three inputs are
     * combined.
     */
    private final  PlannerWorkerBuilderModule module;

    /**
     * The constructor order (module, DAO helper, greetings, empty planner) differs from the field
     * order, and get() and create follow the constructor order.
     */
    public  PlannerWorkerBuilderModule_TopGenericCardProviderFactory(PlannerWorkerBuilderModule module, Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider, Provider<GreetingsProviderInterface> greetingsProvider, Provider<EmptyPlannerProviderInterface> emptyPlannerProvider) {
        this.module = module;
        this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
        this.greetingsProvider = greetingsProvider;
        this.emptyPlannerProvider = emptyPlannerProvider;
    }

    @Override // javax.inject.Provider
    public TopGenericCardProviderInterface get() {
        // Resolution happens on each call, so a provider that throws makes this get() throw before
        // the module is reached.
        return topGenericCardProvider(this.module, this.genericPlannerItemDaoHelperInterfaceProvider.get(), this.greetingsProvider.get(), this.emptyPlannerProvider.get());
    }

    public static TopGenericCardProviderInterface topGenericCardProvider( PlannerWorkerBuilderModule instance, GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface, GreetingsProviderInterface greetingsProviderInterface, EmptyPlannerProviderInterface emptyPlannerProviderInterface) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.topGenericCardProvider(genericPlannerItemDaoHelperInterface, greetingsProviderInterface, emptyPlannerProviderInterface));
    }

    public static PlannerWorkerBuilderModule_TopGenericCardProviderFactory create(PlannerWorkerBuilderModule module, Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider, Provider<GreetingsProviderInterface> greetingsProvider, Provider<EmptyPlannerProviderInterface> emptyPlannerProvider) {
        return new PlannerWorkerBuilderModule_TopGenericCardProviderFactory(module, genericPlannerItemDaoHelperInterfaceProvider, greetingsProvider, emptyPlannerProvider);
    }
}
