/*
 * Builds WorkManager workers by reflection, then hands each planner worker its dependencies by
 * setting its properties after construction. WorkManager calls createWorker with a stored class
 * name. The name goes through WorkerClassNameFixer, is loaded, and must be a CoroutineWorker. The
 * worker is created through its (Context, WorkerParameters) constructor. It is then matched
 * against the known worker types in order and given only the dependencies of the branch it
 * matches. A null result sends creation back to WorkManager's default path.
 */
package com.quadator.planner.di

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ExceptionLoggerInterface
import com.quadator.consumption.databaseModule.interfaces.ResponseCacheItemsDaoHelperInterface
import com.quadator.consumption.databaseModule.worker.ResponseCacheDbWorker
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface
import com.quadator.planner.repository.PlannerService
import com.quadator.planner.workers.DeletionWorker
import com.quadator.planner.workers.InitialWorker
import com.quadator.planner.workers.InitialWorkerManagerInterface
import com.quadator.planner.workers.MonthlySyncInitialWorker
import com.quadator.planner.workers.OneTimeWorker
import com.quadator.planner.workers.PopulationWorker
import com.quadator.planner.workers.SevenDayWorker
import com.quadator.planner.workers.SyncWorker
import com.quadator.planner.workers.WorkerMangerInterface
import com.quadator.planner.workers.provider.GenericCardProviderInterface
import com.quadator.planner.workers.provider.GreetingsProviderInterface
import com.quadator.planner.workers.provider.TopGenericCardProviderInterface

/**
 * Holds one instance of each dependency for the factory's life, so every worker given a dependency
 * shares that same object.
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
    private val topGenericCardProvider: TopGenericCardProviderInterface,
    private val userRepository: UserRepository,
    private val responseCacheItemsDaoHelper: ResponseCacheItemsDaoHelperInterface
) : WorkerFactory() {

    /**
     * Returns null only when the class cannot be loaded or is not a CoroutineWorker; other
     * failures propagate to WorkManager.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val workerKlass: Class<out ListenableWorker?> = try {
            // The stored name is corrected before lookup. asSubclass throws ClassCastException for
            // a class that is not a CoroutineWorker, and the catch below turns that into null.
            Class.forName(WorkerClassNameFixer.fixIfRequired(workerClassName)).asSubclass(CoroutineWorker::class.java)
        } catch (e: Exception) {
            // Null tells WorkManager to try its default reflective creation instead of failing
            // here.
            return null
        }
        // Create the ListenableWorker for all application Workers
        val constructor = workerKlass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
        // Every CoroutineWorker reaching this line must declare a (Context, WorkerParameters)
        // constructor. If it has none, NoSuchMethodException leaves this method instead of a null
        // result.
        val worker = constructor.newInstance(appContext, workerParameters)

        // Branches are tested top to bottom and only the first match is filled. A worker that
        // extends two of these types gets only the earlier branch's properties.
        if (worker is SyncWorker) {
            // Properties are set before the worker is returned, so they already hold values when
            // WorkManager starts the work.
            worker.syncManager = syncManager
            worker.plannerService = plannerService
            worker.exceptionLogger = exceptionLogger
        } else if (worker is OneTimeWorker) {
            worker.syncManager = syncManager
            worker.plannerService = plannerService
            worker.genericCardProvider = genericCardProvider
            worker.greetingsProvider = greetingsProvider
            worker.plannerSyncInfoDaoHelper = plannerSyncInfoDaoHelper
            worker.itemPopulationInfoDaoHelper = itemPopulationInfoDaoHelper
            worker.topGenericCardProvider = topGenericCardProvider
        } else if (worker is InitialWorker) {
            worker.greetingsProvider = greetingsProvider
            worker.initialWorkerManagerInterface = initialWorkerMangerInterface
            worker.itemPopulationInfoDaoHelper = itemPopulationInfoDaoHelper
            worker.plannerSyncInfoDaoHelper = plannerSyncInfoDaoHelper
            worker.topGenericCardProvider = topGenericCardProvider
            worker.userRepository = userRepository
        } else if (worker is DeletionWorker) {
            worker.genericPlannerItemDaoHelper = genericPlannerItemDaoHelper
        } else if (worker is SevenDayWorker) {
            worker.plannerService = plannerService
            worker.syncManager = syncManager
            worker.commonRepository = commonRepository
            worker.itemPopulationInfoDaoHelper = itemPopulationInfoDaoHelper
        } else if (worker is PopulationWorker) {
            worker.commonRepository = commonRepository
            worker.itemPopulationInfoDaoHelper = itemPopulationInfoDaoHelper
            worker.plannerService = plannerService
            worker.syncManager = syncManager
            worker.plannerSyncInfoDaoHelper = plannerSyncInfoDaoHelper
        } else if (worker is MonthlySyncInitialWorker) {
            worker.initialWorkerManagerInterface = initialWorkerMangerInterface
            worker.genericPlannerItemDaoHelper = genericPlannerItemDaoHelper
        } else if (worker is ResponseCacheDbWorker) {
            worker.responseCacheItemsDaoHelper = responseCacheItemsDaoHelper
        }
        // A CoroutineWorker matching none of the branches is returned with no properties set.
        return worker
    }
}
