/*
 * Dagger module that binds each worker-side interface to its concrete class and assembles them
 * into the WorkerFactory that builds background workers. Dependencies chain inward: DiffChecker
 * feeds UpdateManager, which feeds WorkerManager; GreetingsProvider and EmptyPlannerCardProvider
 * feed TopGenericCardProvider, which feeds GenericCardProvider; DaggerWorkerFactory receives the
 * results. No provider method carries a scope annotation, so Dagger builds a fresh instance for
 * every injection point rather than sharing one object.
 */
package com.quadator.unacademyhome.di.module

import android.app.Application

import androidx.work.WorkManager
import androidx.work.WorkerFactory

import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ExceptionLoggerInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.ItemPopulationInfoDaoHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelper
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelperInterface
import com.quadator.consumption.networkingModule.apiServices.PlannerService
import com.quadator.unacademyhome.di.factory.DaggerWorkerFactory
import com.quadator.unacademyhome.workers.DiffChecker
import com.quadator.unacademyhome.workers.DiffCheckerInterface
import com.quadator.unacademyhome.workers.EmptyPlannerCardProvider
import com.quadator.unacademyhome.workers.EmptyPlannerProviderInterface
import com.quadator.unacademyhome.workers.GenericCardProvider
import com.quadator.unacademyhome.workers.GenericCardProviderInterface
import com.quadator.unacademyhome.workers.GreetingsProvider
import com.quadator.unacademyhome.workers.GreetingsProviderInterface
import com.quadator.unacademyhome.workers.InitialWorkerManager
import com.quadator.unacademyhome.workers.InitialWorkerManagerInterface
import com.quadator.unacademyhome.workers.TopGenericCardProvider
import com.quadator.unacademyhome.workers.TopGenericCardProviderInterface
import com.quadator.unacademyhome.workers.UpdateManager
import com.quadator.unacademyhome.workers.UpdateMangerInterface
import com.quadator.unacademyhome.workers.WorkerManager
import com.quadator.unacademyhome.workers.WorkerMangerInterface

import dagger.Module
import dagger.Provides

@Module
class WorkerModule {

    /**
     * Dagger resolves these twelve parameters by type, but they are passed to DaggerWorkerFactory
     * by position, so this order must match that constructor's order. Because bindings are
     * unscoped, the topGenericCardProvider here is a different instance from the one built into
     * genericCardProvider.
     */
    @Provides
    fun workerFactory(
        plannerService: PlannerService,
        syncManager: WorkerMangerInterface,
        greetingsProvider: GreetingsProviderInterface,
        genericCardProvider: GenericCardProviderInterface,
        initialWorkerManagerInterface: InitialWorkerManagerInterface,
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
        itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface,
        plannerSyncInfoDaoHelper: PlannerSyncInfoDaoHelperInterface,
        commonRepository: CommonRepository,
        exceptionLoggerInterface: ExceptionLoggerInterface,
        emptyPlannerProvider: EmptyPlannerProviderInterface,
        topGenericCardProvider: TopGenericCardProviderInterface
    ): WorkerFactory =
        DaggerWorkerFactory(
            plannerService,
            syncManager,
            greetingsProvider,
            genericCardProvider,
            initialWorkerManagerInterface,
            genericPlannerItemDaoHelperInterface,
            itemPopulationInfoDaoHelper,
            plannerSyncInfoDaoHelper,
            commonRepository,
            exceptionLoggerInterface,
            emptyPlannerProvider,
            topGenericCardProvider
        )

    /**
     * Although unscoped, this hands out WorkManager's process-wide instance, so every consumer
     * shares the same WorkManager.
     */
    @Provides
    fun getWorkManager(application: Application): WorkManager = WorkManager.getInstance(application)

    /**
     * The third parameter is the concrete PlannerSyncInfoDaoHelper, not its interface, so the
     * graph needs a binding for that class itself; the interface binding used by workerFactory
     * does not satisfy it.
     */
    @Provides
    fun getSyncManager(
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
        updateManager: UpdateMangerInterface,
        plannerSyncInfoHelper: PlannerSyncInfoDaoHelper,
        commonRepository: CommonRepository
    ): WorkerMangerInterface =
        WorkerManager(
            genericPlannerItemDaoHelperInterface,
            updateManager,
            plannerSyncInfoHelper,
            commonRepository
        )

    /**
     * The diff checker comes from providesDiffChecker below, so UpdateManager gets a new
     * DiffChecker each time it is built.
     */
    @Provides
    fun providesUpdateManager(
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
        diffChecker: DiffCheckerInterface
    ): UpdateMangerInterface = UpdateManager(genericPlannerItemDaoHelperInterface, diffChecker)

    /**
     * Needs no dependencies, so it is the leaf of the update chain.
     */
    @Provides
    fun providesDiffChecker(): DiffCheckerInterface = DiffChecker()

    /**
     * The Application is passed as the context argument, so GreetingsProvider holds the
     * application context rather than an activity context.
     */
    @Provides
    fun greetingsProvider(
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
        moshi: Moshi,
        context: Application,
        userRepository: UserRepository
    ): GreetingsProviderInterface =
        GreetingsProvider(genericPlannerItemDaoHelperInterface, moshi, context, userRepository)

    /**
     * Arguments are reordered here: the shared-preference provider and top card provider go before
     * userRepository, matching GenericCardProvider's constructor rather than this method's
     * parameter list.
     */
    @Provides
    fun providesGenericCardProvider(
        context: Application,
        plannerService: PlannerService,
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
        userRepository: UserRepository,
        applicationSharedPrefProvider: ApplicationSharedPrefProvider,
        topGenericCardProvider: TopGenericCardProviderInterface
    ): GenericCardProviderInterface =
        GenericCardProvider(
            context,
            plannerService,
            genericPlannerItemDaoHelperInterface,
            applicationSharedPrefProvider,
            topGenericCardProvider,
            userRepository
        )

    /**
     * Builds the provider that topGenericCardProvider below depends on; it reads shared
     * preferences through SharedPreferenceSingleton and uses Moshi alongside the DAO helper.
     */
    @Provides
    fun emptyPlannerCardProvider(
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
        sharedPreferenceSingleton: SharedPreferenceSingleton,
        moshi: Moshi,
        commonRepository: CommonRepository
    ): EmptyPlannerProviderInterface = EmptyPlannerCardProvider(
        genericPlannerItemDaoHelperInterface,
        sharedPreferenceSingleton,
        moshi,
        commonRepository
    )

    /**
     * Depends on the greetings and empty-planner providers above; GenericCardProvider depends on
     * this one and not the reverse, so the graph has no cycle.
     */
    @Provides
    fun topGenericCardProvider(
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
        greetingsProvider: GreetingsProviderInterface,
        emptyPlannerProvider: EmptyPlannerProviderInterface
    ): TopGenericCardProviderInterface =
        TopGenericCardProvider(
            genericPlannerItemDaoHelperInterface,
            greetingsProvider,
            emptyPlannerProvider
        )

    /**
     * Needs only the planner item DAO helper.
     */
    @Provides
    fun provideInitialWorkerManagerInterface(
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface
    ): InitialWorkerManagerInterface =
        InitialWorkerManager(genericPlannerItemDaoHelperInterface)
}
