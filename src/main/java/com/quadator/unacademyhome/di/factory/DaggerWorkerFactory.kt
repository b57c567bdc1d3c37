/*
 * Builds WorkManager workers by reflection, then supplies each known worker type with its
 * dependencies by setting that worker's properties. The factory is given one instance of each
 * dependency when it is constructed, and every worker it creates shares those same instances.
 * WorkManager calls createWorker with a class name. The class is instantiated through its
 * two-argument constructor, matched against the known worker types, filled in, and returned. A
 * worker class that matches none of the types is returned without any injection.
 */
package com.quadator.unacademyhome.di.factory

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.di.ExceptionLoggerInterface
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.ItemPopulationInfoDaoHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelperInterface
import com.quadator.consumption.networkingModule.apiServices.PlannerService
import com.quadator.unacademyhome.workers.DeletionWorker
import com.quadator.unacademyhome.workers.EmptyPlannerProviderInterface
import com.quadator.unacademyhome.workers.GenericCardProviderInterface
import com.quadator.unacademyhome.workers.GreetingsProviderInterface
import com.quadator.unacademyhome.workers.InitialWorker
import com.quadator.unacademyhome.workers.InitialWorkerManagerInterface
import com.quadator.unacademyhome.workers.MonthlySyncInitialWorker
import com.quadator.unacademyhome.workers.OneTimeWorker
import com.quadator.unacademyhome.workers.PopulationWorker
import com.quadator.unacademyhome.workers.SevenDayWorker
import com.quadator.unacademyhome.workers.SyncWorker
import com.quadator.unacademyhome.workers.TopGenericCardProviderInterface
import com.quadator.unacademyhome.workers.WorkerMangerInterface

/**
 * Every worker type needs its own subset of these dependencies. A new dependency must be added
 * here and also assigned in the matching branch of createWorker.
 */
class DaggerWorkerFactory(
    private val plannerService: PlannerService,
    private val syncManager: WorkerMangerInterface,
    private val greetingsProvider: GreetingsProviderInterface,
    private val genericCardProvider: GenericCardProviderInterface,
    private val initialWorkerMangerInterface: InitialWorkerManagerInterface,
    private val genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperInterface,
    private val itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface,
    private val plannerSyncInfoDaoHelper: PlannerSyncInfoDaoHelperInterface,
    private val commonRepository: CommonRepository,
    private val exceptionLogger: ExceptionLoggerInterface,
    private val emptyPlannerCardProvider: EmptyPlannerProviderInterface,
    private val topGenericCardProvider : TopGenericCardProviderInterface

) : WorkerFactory() {

    /**
     * Never returns null, so WorkManager never falls back to another factory. Any reflection
     * failure is thrown to the caller instead.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker {

        // Class.forName throws if the name is unknown, and asSubclass throws if the class is not a
        // CoroutineWorker. The class must declare a (Context, WorkerParameters) constructor, or
        // getDeclaredConstructor throws.
        val worker = Class.forName(workerClassName)
            .asSubclass(CoroutineWorker::class.java)
            .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(appContext, workerParameters)

        // Dependencies are set only after the constructor returns, so a worker must not use them
        // in its constructor or init blocks. Only the first matching branch runs. If one of these
        // types extended another, the subtype would have to come before its parent.
        when (worker) {
            is SyncWorker -> {
                // Gives a SyncWorker the sync manager, the planner API service and the exception
                // logger.
                worker.apply {
                    this.syncManager = this@DaggerWorkerFactory.syncManager
                    this.plannerService = this@DaggerWorkerFactory.plannerService
                    this.exceptionLogger = this@DaggerWorkerFactory.exceptionLogger
                }
            }
            is OneTimeWorker -> {
                // Of all the branches, OneTimeWorker receives the most dependencies, including the
                // greeting and card providers it needs to build content.
                worker.apply {
                    this.syncManager = this@DaggerWorkerFactory.syncManager
                    this.plannerService = this@DaggerWorkerFactory.plannerService
                    this.genericCardProvider = this@DaggerWorkerFactory.genericCardProvider
                    this.greetingsProvider = this@DaggerWorkerFactory.greetingsProvider
                    this.plannerSyncInfoDaoHelper = this@DaggerWorkerFactory.plannerSyncInfoDaoHelper
                    this.itemPopulationInfoDaoHelper = this@DaggerWorkerFactory.itemPopulationInfoDaoHelper
                    this.topGenericCardProvider = this@DaggerWorkerFactory.topGenericCardProvider
                }
            }
            is InitialWorker -> {
                worker.apply {
                    this.greetingsProvider = this@DaggerWorkerFactory.greetingsProvider
                    this.initialWorkerManagerInterface =
                        this@DaggerWorkerFactory.initialWorkerMangerInterface
                    this.itemPopulationInfoDaoHelper = this@DaggerWorkerFactory.itemPopulationInfoDaoHelper
                    this.plannerSyncInfoDaoHelper = this@DaggerWorkerFactory.plannerSyncInfoDaoHelper
                    this.topGenericCardProvider = this@DaggerWorkerFactory.topGenericCardProvider
                }
            }
            is DeletionWorker -> {
                worker.apply {
                    // Only the planner item DAO helper is injected for deletion work.
                    this.genericPlannerItemDaoHelper =
                        this@DaggerWorkerFactory.genericPlannerItemDaoHelper
                }
            }
            is SevenDayWorker -> {
                worker.apply {
                    this.plannerService = this@DaggerWorkerFactory.plannerService
                    this.syncManager = this@DaggerWorkerFactory.syncManager
                    this.commonRepository = this@DaggerWorkerFactory.commonRepository
                    this.itemPopulationInfoDaoHelper = this@DaggerWorkerFactory.itemPopulationInfoDaoHelper
                }
            }
            is PopulationWorker -> {
                worker.apply {
                    this.commonRepository = this@DaggerWorkerFactory.commonRepository
                    this.itemPopulationInfoDaoHelper =
                        this@DaggerWorkerFactory.itemPopulationInfoDaoHelper
                    this.plannerService = this@DaggerWorkerFactory.plannerService
                    this.syncManager = this@DaggerWorkerFactory.syncManager
                    this.plannerSyncInfoDaoHelper = this@DaggerWorkerFactory.plannerSyncInfoDaoHelper
                }
            }
            is MonthlySyncInitialWorker -> {
                worker.apply {
                    this.initialWorkerManagerInterface = this@DaggerWorkerFactory.initialWorkerMangerInterface
                    this.genericPlannerItemDaoHelper = this@DaggerWorkerFactory.genericPlannerItemDaoHelper
                }
            }
        }

        // Also reached, with nothing injected, by CoroutineWorker classes that match no branch
        // above.
        return worker
    }
}
