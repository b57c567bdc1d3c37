/*
 * Produces the androidx.work WorkerFactory for the planner by giving thirteen dependencies to
 * PlannerWorkerBuilderModule.workerFactory. These are the planner service, a
 * WorkerMangerInterface, the greetings, generic card and top card providers, an
 * InitialWorkerManagerInterface, three planner DAO helpers, the common and user repositories, an
 * exception logger and the response cache DAO helper. The factory stores the module and one
 * Provider per dependency. get() resolves all of them at once and hands them over, and Dagger's
 * Preconditions rejects a null result. The generic card and top card dependencies have the types
 * built by PlannerWorkerBuilderModule_ProvidesGenericCardProviderFactory and
 * PlannerWorkerBuilderModule_TopGenericCardProviderFactory.
 */
package com.quadator.planner.di;

import dagger.internal.Factory;

import androidx.work.WorkerFactory;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.basestylemodule.di.ExceptionLoggerInterface;
import com.quadator.consumption.databaseModule.interfaces.ResponseCacheItemsDaoHelperInterface;
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface;
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface;
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface;
import com.quadator.planner.repository.PlannerService;
import com.quadator.planner.workers.InitialWorkerManagerInterface;
import com.quadator.planner.workers.WorkerMangerInterface;
import com.quadator.planner.workers.provider.GenericCardProviderInterface;
import com.quadator.planner.workers.provider.GreetingsProviderInterface;
import com.quadator.planner.workers.provider.TopGenericCardProviderInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class  PlannerWorkerBuilderModule_WorkerFactoryFactory implements Factory<WorkerFactory>{
    private final Provider < CommonRepository> commonRepositoryProvider;
    private final Provider < ExceptionLoggerInterface> exceptionLoggerInterfaceProvider;
    /**
     * Named without the Provider suffix, but it is a Provider and is resolved again on each get().
     */
    private final Provider < GenericCardProviderInterface> genericCardProvider;
    private final Provider < GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;
    private final Provider < GreetingsProviderInterface> greetingsProvider;
    private final Provider < ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperProvider;
    /**
     * Held as an instance because workerFactory is called on it; only the module's method decides
     * how the thirteen values are used.
     */
    private final  PlannerWorkerBuilderModule module;
    private final Provider < InitialWorkerManagerInterface> initialWorkerManagerInterfaceProvider;
    private final Provider < PlannerService> plannerServiceProvider;
    private final Provider < PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperProvider;
    private final Provider < ResponseCacheItemsDaoHelperInterface> responseCacheItemsDaoHelperProvider;
    private final Provider < TopGenericCardProviderInterface> topGenericCardProvider;
    private final Provider < UserRepository> userRepositoryProvider;
    /**
     * The WorkerMangerInterface is stored under the name syncManagerProvider and passed on as
     * syncManager.
     */
    private final Provider < WorkerMangerInterface> syncManagerProvider;

    /**
     * Only stores references, so nothing is resolved until get(). The parameter order here is the
     * order that get() and create use; the field declaration order has no effect.
     */
    public  PlannerWorkerBuilderModule_WorkerFactoryFactory(PlannerWorkerBuilderModule module, Provider<PlannerService> plannerServiceProvider, Provider<WorkerMangerInterface> syncManagerProvider, Provider<GreetingsProviderInterface> greetingsProvider, Provider<GenericCardProviderInterface> genericCardProvider, Provider<InitialWorkerManagerInterface> initialWorkerManagerInterfaceProvider, Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider, Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperProvider, Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<ExceptionLoggerInterface> exceptionLoggerInterfaceProvider, Provider<TopGenericCardProviderInterface> topGenericCardProvider, Provider<UserRepository> userRepositoryProvider, Provider<ResponseCacheItemsDaoHelperInterface> responseCacheItemsDaoHelperProvider) {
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
        this.topGenericCardProvider = topGenericCardProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.responseCacheItemsDaoHelperProvider = responseCacheItemsDaoHelperProvider;
    }

    @Override // javax.inject.Provider
    public WorkerFactory get() {
        // All thirteen providers are called on every get(), in parameter order, even if the module
        // uses only some of them. A provider that throws stops the call before the module is
        // reached, and a costly dependency is rebuilt each time unless its own provider caches it.
        return workerFactory(this.module, this.plannerServiceProvider.get(), this.syncManagerProvider.get(), this.greetingsProvider.get(), this.genericCardProvider.get(), this.initialWorkerManagerInterfaceProvider.get(), this.genericPlannerItemDaoHelperInterfaceProvider.get(), this.itemPopulationInfoDaoHelperProvider.get(), this.plannerSyncInfoDaoHelperProvider.get(), this.commonRepositoryProvider.get(), this.exceptionLoggerInterfaceProvider.get(), this.topGenericCardProvider.get(), this.userRepositoryProvider.get(), this.responseCacheItemsDaoHelperProvider.get());
    }

    public static WorkerFactory workerFactory( PlannerWorkerBuilderModule instance, PlannerService plannerService, WorkerMangerInterface syncManager, GreetingsProviderInterface greetingsProvider, GenericCardProviderInterface genericCardProvider, InitialWorkerManagerInterface initialWorkerManager, GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelper, ItemPopulationInfoDaoHelperInterface itemPopulationInfoDaoHelper, PlannerSyncInfoDaoHelperInterface plannerSyncInfoDaoHelperInterface, CommonRepository commonRepository, ExceptionLoggerInterface exceptionLoggerInterface, TopGenericCardProviderInterface topGenericCardProviderInterface, UserRepository userRepository, ResponseCacheItemsDaoHelperInterface responseCacheItemsDao) {
        // Static path for callers that already hold the values. checkNotNullFromProvides turns a
        // null WorkerFactory into a NullPointerException, so callers never receive null from here.
        return Preconditions.checkNotNullFromProvides(instance.workerFactory(plannerService, syncManager, greetingsProvider, genericCardProvider, initialWorkerManager, genericPlannerItemDaoHelper, itemPopulationInfoDaoHelper, plannerSyncInfoDaoHelperInterface, commonRepository, exceptionLoggerInterface, topGenericCardProviderInterface, userRepository, responseCacheItemsDao));
    }

    public static PlannerWorkerBuilderModule_WorkerFactoryFactory create(PlannerWorkerBuilderModule module, Provider<PlannerService> plannerServiceProvider, Provider<WorkerMangerInterface> syncManagerProvider, Provider<GreetingsProviderInterface> greetingsProvider, Provider<GenericCardProviderInterface> genericCardProvider, Provider<InitialWorkerManagerInterface> initialWorkerManagerInterfaceProvider, Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider, Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperProvider, Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<ExceptionLoggerInterface> exceptionLoggerInterfaceProvider, Provider<TopGenericCardProviderInterface> topGenericCardProvider, Provider<UserRepository> userRepositoryProvider, Provider<ResponseCacheItemsDaoHelperInterface> responseCacheItemsDaoHelperProvider) {
        // Equivalent to calling the constructor. Each Provider has a distinct type argument and
        // Java generics are invariant, so passing two of them in swapped positions fails to
        // compile rather than wiring the wrong dependency.
        return new PlannerWorkerBuilderModule_WorkerFactoryFactory(module, plannerServiceProvider, syncManagerProvider, greetingsProvider, genericCardProvider, initialWorkerManagerInterfaceProvider, genericPlannerItemDaoHelperInterfaceProvider, itemPopulationInfoDaoHelperProvider, plannerSyncInfoDaoHelperProvider, commonRepositoryProvider, exceptionLoggerInterfaceProvider, topGenericCardProvider, userRepositoryProvider, responseCacheItemsDaoHelperProvider);
    }
}
