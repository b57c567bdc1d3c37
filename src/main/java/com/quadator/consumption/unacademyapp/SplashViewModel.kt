/*
 * Splash-screen view model that, when created, schedules a daily periodic ResponseCacheDbWorker
 * job through WorkManager and offers two coroutine actions. One saves followed goals on the IO
 * dispatcher. The other opens offline-centre feedback only for offline-centre learners. Both
 * actions return their Job so callers can join or cancel them.
 */
package com.quadator.consumption.unacademyapp

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.worker.ResponseCacheDbWorker
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.profile.api.FollowedGoalsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val experimentRepository: ExperimentRepository,
    private val userRepository: UserRepository,
    private val analyticsManager: IAnalyticsManager,
    private val workManager: WorkManager,
    private val followedGoalsUseCase: FollowedGoalsUseCase,
    private val featureActivationApi: FeatureActivationApi,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : ViewModel() {

    init {
        // Each new instance enqueues the job, and the KEEP policy below makes every enqueue after
        // the first do nothing.
        startDbWork()
    }

    fun startDbWork() {
        val cleaningWorkRequest = PeriodicWorkRequest.Builder(
            ResponseCacheDbWorker::class.java,
            1, TimeUnit.DAYS
        ).addTag("ResponseCacheDbWorker").build()
        // With the unique name "cache_worker" and KEEP, an already enqueued job keeps its schedule
        // and this request is dropped, so repeated splash launches never reset the one-day period.
        workManager.enqueueUniquePeriodicWork(
            "cache_worker",
            ExistingPeriodicWorkPolicy.KEEP,
            cleaningWorkRequest
        )
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun setFollowedGoals(list: List<TopologyNode>?): Job = viewModelScope.launch(Dispatchers.IO) {
        followedGoalsUseCase.set(list)
    }

    /**
     * GlobalScope ties this job to no lifecycle, and with no dispatcher given it runs on
     * Dispatchers.Default.
     */
    fun gotoOfflineClassFeedback(context: Context, goalUid: String?, privateUser: PrivateUser): Job = GlobalScope.launch {
        // When the user is not a learner for this goal, the job finishes without doing anything.
        if (offlineCentreSubscriptionApi.isOfflineCentreLearner(privateUser, goalUid)) {
            featureActivationApi.fetchAndOpenOfflineCenterFeedback(
                context,
                goalUid
            )
        }
    }
}
