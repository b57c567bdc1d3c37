package com.quadator.planner.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface
import com.quadator.planner.workers.data.deletionCheckForFutureDate
import com.quadator.planner.workers.data.deletionCheckForInitialWorker
import com.quadator.planner.workers.provider.GreetingsProviderInterface
import com.quadator.planner.workers.provider.TopGenericCardProviderInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every lateinit field must be assigned before doWork runs.
 */
class InitialWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext,workerParams){

    lateinit var greetingsProvider: GreetingsProviderInterface
    lateinit var initialWorkerManagerInterface: InitialWorkerManagerInterface
    lateinit var topGenericCardProvider: TopGenericCardProviderInterface
    lateinit var itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface
    lateinit var plannerSyncInfoDaoHelper: PlannerSyncInfoDaoHelperInterface
    lateinit var userRepository: UserRepository


    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO){
            // Only the first attempt clears existing info. The retry below goes straight to the
            // insert, and a third run fails at once, so a lasting failure still ends the work.
            if(runAttemptCount>=2) return@withContext Result.failure()
            val goalId=inputData.getString("goal_id")?:""
            // Population and sync info for the goal are cleared before inserting. A missing id
            // clears rows under the empty id.
            if(runAttemptCount<1) {
                itemPopulationInfoDaoHelper.deleteInfo(goalId)
                plannerSyncInfoDaoHelper.deleteInfo(goalId)
            }
            val success = initialWorkerManagerInterface.insertEmptyData(
                deletionCheckForInitialWorker(),
                deletionCheckForFutureDate(),
                goalId
            )
            // An empty insert result means nothing was placed, so a retry is requested. That retry
            // then attempts the insert once more.
            if(success.isNotEmpty()) {
                val subscriptionTypeInfo = userRepository.getPrivateUser()?.getSubscriptionType(goalId)
                val subscriptionType = subscriptionTypeInfo?.type
                val user = userRepository.getPrivateUser()
                topGenericCardProvider.checkAndPlaceSuitableStaticCard(goalId,subscriptionType,user)

                return@withContext Result.success()
            }
            else return@withContext Result.retry()
        }

}
