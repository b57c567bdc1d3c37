/*
 * Wires the planner's background sync: a WorkerFactory that hands workers their services, DAO
 * helpers and card providers, plus the managers and providers those depend on. Dependencies chain
 * downward: the factory needs the sync manager, which needs the update manager, which needs the
 * diff checker. Separately, the generic card provider needs the top card provider, which in turn
 * needs the greetings and empty-planner providers. None of the methods carry a scope annotation,
 * so Dagger calls them again for every request, and two consumers of the same interface receive
 * separate objects.
 */
package com.quadator.planner.di

import dagger.Module
import dagger.Provides

import android.app.Application

import androidx.work.WorkManager
import androidx.work.WorkerFactory

import com.squareup.moshi.Moshi
import com.quadator.compete.api.CompeteApi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ExceptionLoggerInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.interfaces.ResponseCacheItemsDaoHelperInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface
import com.quadator.planner.repository.PlannerService
import com.quadator.planner.workers.DiffChecker
import com.quadator.planner.workers.DiffCheckerInterface
import com.quadator.planner.workers.InitialWorkerManager
import com.quadator.planner.workers.InitialWorkerManagerInterface
import com.quadator.planner.workers.UpdateManager
import com.quadator.planner.workers.UpdateMangerInterface
import com.quadator.planner.workers.WorkerManager
import com.quadator.planner.workers.WorkerMangerInterface
import com.quadator.planner.workers.provider.EmptyPlannerCardProvider
import com.quadator.planner.workers.provider.EmptyPlannerProviderInterface
import com.quadator.planner.workers.provider.GenericCardProvider
import com.quadator.planner.workers.provider.GenericCardProviderInterface
import com.quadator.planner.workers.provider.GreetingsProvider
import com.quadator.planner.workers.provider.GreetingsProviderInterface
import com.quadator.planner.workers.provider.TopGenericCardProvider
import com.quadator.planner.workers.provider.TopGenericCardProviderInterface

@Module
class PlannerWorkerBuilderModule {


    /**
     * Named arguments map each interface onto DaggerWorkerFactory's parameters, and syncManager is
     * the WorkerManager built by getSyncManager. The greetings-related top card provider passed in
     * here is built independently of the one nested inside genericCardProvider, because nothing
     * here is scoped.
     */
    @Provides
    fun workerFactory(
        plannerService: PlannerService, syncManager: WorkerMangerInterface,
        greetingsProvider: GreetingsProviderInterface,
        genericCardProvider: GenericCardProviderInterface,
        initialWorkerManagerInterface: InitialWorkerManagerInterface,
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
        itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface,
        plannerSyncInfoDaoHelper: PlannerSyncInfoDaoHelperInterface,
        commonRepository: CommonRepository,
        exceptionLoggerInterface: ExceptionLoggerInterface,
        topGenericCardProvider: TopGenericCardProviderInterface,
        userRepository: UserRepository,
        responseCacheItemsDaoHelper: ResponseCacheItemsDaoHelperInterface
    ): WorkerFactory =
        DaggerWorkerFactory(
            plannerService = plannerService,
            syncManager = syncManager,
            greetingsProvider = greetingsProvider,
            genericCardProvider = genericCardProvider,
            initialWorkerMangerInterface = initialWorkerManagerInterface,
            genericPlannerItemDaoHelper = genericPlannerItemDaoHelperInterface,
            itemPopulationInfoDaoHelper = itemPopulationInfoDaoHelper,
            plannerSyncInfoDaoHelper = plannerSyncInfoDaoHelper,
            commonRepository = commonRepository,
            exceptionLogger = exceptionLoggerInterface,
            topGenericCardProvider = topGenericCardProvider,
            userRepository = userRepository,
            responseCacheItemsDaoHelper = responseCacheItemsDaoHelper

        )


    /**
     * WorkManager.getInstance returns the process-wide instance, so every injection shares it even
     * though this method is unscoped, and it throws if WorkManager has not been initialised.
     */
    @Provides
    fun getWorkManager(application: Application): WorkManager =
        WorkManager.getInstance(application)


    /**
     * Builds the sync manager around the update manager from providesUpdateManager, together with
     * the same kinds of item DAO helper, sync-info helper and common repository the factory
     * receives.
     */
    @Provides
    fun getSyncManager(
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
        updateManager: UpdateMangerInterface,
        plannerSyncInfoHelper: PlannerSyncInfoDaoHelperInterface,
        commonRepository: CommonRepository
    ): WorkerMangerInterface =
        WorkerManager(
            genericPlannerItemDaoHelperInterface,
            updateManager,
            plannerSyncInfoHelper,
            commonRepository
        )


    /**
     * Pairs the item DAO helper with a fresh DiffChecker from providesDiffChecker.
     */
    @Provides
    fun providesUpdateManager(
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
        diffChecker: DiffCheckerInterface
    ): UpdateMangerInterface =
        UpdateManager(genericPlannerItemDaoHelperInterface, diffChecker)


    /**
     * Takes no dependencies, so it sits at the bottom of the sync chain.
     */
    @Provides
    fun providesDiffChecker(): DiffCheckerInterface =
        DiffChecker()


    /**
     * Requested by topGenericCardProvider and directly by the worker factory, each request getting
     * a new GreetingsProvider; the Application serves as the context argument.
     */
    @Provides
    fun greetingsProvider(
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
        moshi: Moshi,
        context: Application,
        userRepository: UserRepository
    ): GreetingsProviderInterface = GreetingsProvider(
        genericPlannerItemDaoHelperInterface,
        moshi,
        context,
        userRepository
    )


    /**
     * Constructor arguments are positional and follow a different order from this method's
     * parameters, with appSharedPreference and topGenericCardProvider placed before
     * userRepository. Any reordering must match GenericCardProvider's constructor, not this list.
     * CompeteApi and RemoteCacheProviderInterface are not provided in this module.
     */
    @Provides
    fun providesGenericCardProvider(
        context: Application,
        plannerService: PlannerService,
        competeService: CompeteApi,
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
        userRepository: UserRepository,
        appSharedPreference: AppSharedPreference,
        topGenericCardProvider: TopGenericCardProviderInterface,
        moshi: Moshi,
        remoteCacheProvider: RemoteCacheProviderInterface
    ): GenericCardProviderInterface = GenericCardProvider(
        context,
        plannerService,
        competeService,
        genericPlannerItemDaoHelperInterface,
        appSharedPreference,
        topGenericCardProvider,
        userRepository,
        moshi,
        remoteCacheProvider
    )

    /**
     * IsPlannerEnabledForFreeLearnerUseCase and SharedPreferenceSingleton are not provided here,
     * and the only consumer in this module is topGenericCardProvider.
     */
    @Provides
    fun emptyPlannerCardProvider(
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
        sharedPreferenceSingleton: SharedPreferenceSingleton,
        moshi: Moshi,
        commonRepository: CommonRepository,
        isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase

    ): EmptyPlannerProviderInterface = EmptyPlannerCardProvider(
        genericPlannerItemDaoHelperInterface,
        sharedPreferenceSingleton,
        moshi,
        commonRepository,
        isPlannerEnabledForFreeLearnerUseCase

    )

    /**
     * Combines the greetings and empty-planner providers. It is consumed by both the worker
     * factory and the generic card provider, each getting its own instance.
     */
    @Provides
    fun topGenericCardProvider(
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
        greetingsProvider: GreetingsProviderInterface,
        emptyPlannerProvider: EmptyPlannerProviderInterface


    ): TopGenericCardProviderInterface = TopGenericCardProvider(
        genericPlannerItemDaoHelperInterface,
        greetingsProvider,
        emptyPlannerProvider
    )


    /**
     * Needs only the item DAO helper and is handed straight to the worker factory.
     */
    @Provides
    fun provideInitialWorkerManagerInterface(
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface
    ): InitialWorkerManagerInterface =
        InitialWorkerManager(genericPlannerItemDaoHelperInterface)


}
