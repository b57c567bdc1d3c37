/*
 * Builds a GenericCardProviderInterface by passing nine dependencies to
 * PlannerWorkerBuilderModule.providesGenericCardProvider: an Application, a PlannerService, a
 * CompeteApi, the planner item DAO helper, a UserRepository, AppSharedPreference, a
 * TopGenericCardProviderInterface, Moshi and a remote cache. The factory holds the module plus one
 * javax.inject Provider per dependency and resolves them only when get() runs, so building the
 * factory does no work. Dagger's Preconditions turns a null result from the module into an
 * exception before it reaches a caller. The top card dependency has the type that
 * PlannerWorkerBuilderModule_TopGenericCardProviderFactory produces, and this factory's result is
 * one of the inputs of PlannerWorkerBuilderModule_WorkerFactoryFactory.
 */
package com.quadator.planner.di;

import dagger.internal.Factory;

import android.app.Application;

import com.squareup.moshi.Moshi;
import com.quadator.compete.api.CompeteApi;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface;
import com.quadator.planner.repository.PlannerService;
import com.quadator.planner.workers.provider.GenericCardProviderInterface;
import com.quadator.planner.workers.provider.TopGenericCardProviderInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class  PlannerWorkerBuilderModule_ProvidesGenericCardProviderFactory implements Factory<GenericCardProviderInterface>{
    private final Provider < Application> contextProvider;
    private final Provider < CompeteApi> competeServiceProvider;
    private final Provider < GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;
    /**
     * The module is kept as a plain instance, not a Provider, because the building method is an
     * instance method on it. A null module is not caught here and only fails with a
     * NullPointerException when get() calls it.
     */
    private final  PlannerWorkerBuilderModule module;
    private final Provider < Moshi> moshiProvider;
    private final Provider < PlannerService> plannerServiceProvider;
    private final Provider < RemoteCacheProviderInterface> remoteCacheProvider;
    private final Provider < AppSharedPreference> appSharedPreferenceProvider;
    private final Provider < TopGenericCardProviderInterface> topGenericCardProvider;
    private final Provider < UserRepository> userRepositoryProvider;

    /**
     * Only stores the references and calls no provider, so a missing or failing dependency shows
     * up on the first get(), not at construction.
     */
    public  PlannerWorkerBuilderModule_ProvidesGenericCardProviderFactory(PlannerWorkerBuilderModule module, Provider<Application> contextProvider, Provider<PlannerService> plannerServiceProvider, Provider<CompeteApi> competeServiceProvider, Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider, Provider<UserRepository> userRepositoryProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<TopGenericCardProviderInterface> topGenericCardProvider, Provider<Moshi> moshiProvider, Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.plannerServiceProvider = plannerServiceProvider;
        this.competeServiceProvider = competeServiceProvider;
        this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSharedPreferenceProvider = appSharedPreferenceProvider;
        this.topGenericCardProvider = topGenericCardProvider;
        this.moshiProvider = moshiProvider;
        this.remoteCacheProvider = remoteCacheProvider;
    }

    @Override // javax.inject.Provider
    public GenericCardProviderInterface get() {
        // Every call pulls a fresh value from all nine providers, in parameter order, and asks the
        // module again. Whether two calls yield the same object depends on what those providers
        // and the module return.
        return providesGenericCardProvider(this.module, this.contextProvider.get(), this.plannerServiceProvider.get(), this.competeServiceProvider.get(), this.genericPlannerItemDaoHelperInterfaceProvider.get(), this.userRepositoryProvider.get(), this.appSharedPreferenceProvider.get(), this.topGenericCardProvider.get(), this.moshiProvider.get(), this.remoteCacheProvider.get());
    }

    /**
     * Static entry for callers that already hold the values. checkNotNullFromProvides throws a
     * NullPointerException if the module method returns null, so a null never leaves this method.
     */
    public static GenericCardProviderInterface providesGenericCardProvider( PlannerWorkerBuilderModule instance, Application context, PlannerService plannerService, CompeteApi competeService, GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface, UserRepository userRepository, AppSharedPreference appSharedPreference, TopGenericCardProviderInterface topGenericCardProviderInterface, Moshi moshi, RemoteCacheProviderInterface remoteCache) {
        return Preconditions.checkNotNullFromProvides(instance.providesGenericCardProvider(context, plannerService, competeService, genericPlannerItemDaoHelperInterface, userRepository, appSharedPreference, topGenericCardProviderInterface, moshi, remoteCache));
    }

    public static PlannerWorkerBuilderModule_ProvidesGenericCardProviderFactory create(PlannerWorkerBuilderModule module, Provider<Application> contextProvider, Provider<PlannerService> plannerServiceProvider, Provider<CompeteApi> competeServiceProvider, Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider, Provider<UserRepository> userRepositoryProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<TopGenericCardProviderInterface> topGenericCardProvider, Provider<Moshi> moshiProvider, Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
        return new PlannerWorkerBuilderModule_ProvidesGenericCardProviderFactory(module, contextProvider, plannerServiceProvider, competeServiceProvider, genericPlannerItemDaoHelperInterfaceProvider, userRepositoryProvider, appSharedPreferenceProvider, topGenericCardProvider, moshiProvider, remoteCacheProvider);
    }
}
