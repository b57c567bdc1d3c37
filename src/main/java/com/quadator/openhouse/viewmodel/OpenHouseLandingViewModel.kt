/*
 * Backs the open house landing screen: it publishes a fixed two-session feed through LiveData,
 * keeps the latest current goal from a repository flow, and starts a chosen session by gathering
 * the token, goal, user and purchases and passing them to app navigation. It also polls live
 * learner counts for the feed's live sessions on an IO coroutine. The start, stop, pause and
 * resume methods share one job and one flag. `currentGoal` must be set by the init collector
 * before a session can start or the free subscription type can be read.
 */
package com.quadator.openhouse.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.openHouseModel.Educator
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.OpenHouseLiveCount
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.openhouse.api.mapLessonData
import com.quadator.openhouse.api.mapUserData
import com.quadator.openhouse.models.OpenHouseFeedResult
import com.quadator.openhouse.repos.OpenHouseRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class OpenHouseLandingViewModel(
    private val userRepository: UserRepository,
    private val openHouseRepository: OpenHouseRepository,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val commonRepository: CommonRepository,
    private val navigationHelper: NavigationInterface,
    private val urlConstants: URLConstantsInterface
) : ViewModel() {

    /**
     * Set only by the init collector, and only for non-null goals. Reading it before the first
     * goal arrives throws UninitializedPropertyAccessException, so readers either check
     * `isInitialized` or must run after that point.
     */
    lateinit var currentGoal: CurrentGoal

    /**
     * Starts as null, but init calls getFeedData, so it holds a feed once construction ends;
     * resume reads it to restart polling.
     */
    val feedData = MutableLiveData<OpenHouseFeedResult>(null)

    val isRefreshing = MutableLiveData(false)

    private val _openHouseSessionLiveCount: MutableLiveData<Map<String, OpenHouseLiveCount>> =
        MutableLiveData(emptyMap())

    /**
     * Both sessions get the same `users` list object, and that list already has the second
     * educator when the second session is built.
     */
    fun getFeedData(shouldResetFilter: Boolean) {
        isRefreshing.value = shouldResetFilter
        val users = arrayListOf(
            Educator(
                "uid1",
                "educator1",
                "educator",
                "One",
                "",
                "",
                "",
                "",
                true,
                null
            )
        )

        val sessions = arrayListOf(
            OpenHouse(
                1,
                "uid1",
                "Session1",
                "session first description",
                "Tomorrow, 8:30 AM",
                "",
                100,
                10,
                10,
                users
            ),
        )

        users.add(
            Educator(
                "uid1",
                "educator1",
                "educator",
                "Two",
                "",
                "",
                "",
                "",
                true,
                null
            )
        )

        sessions.add(
            OpenHouse(
                2,
                "uid2",
                "Session2",
                "session Second description",
                "Tomorrow, 8:30 AM",
                "",
                100,
                10,
                20,
                users
            )
        )

        // The same `sessions` list fills both of the first two arguments; the third is empty.
        feedData.value = OpenHouseFeedResult(sessions, sessions, arrayListOf())

        // Clears the refreshing flag that was raised above when `shouldResetFilter` is true.
        viewModelScope.launch {
            isRefreshing.value = false
        }
    }


    /**
     * The feed load does not wait for a goal; collection of the goal flow keeps running for the
     * life of `viewModelScope`.
     */
    init {
        viewModelScope.launch {
            commonRepository.getCurrentGoalFlow().collect { quadaTorGoal ->
                quadaTorGoal?.let { currentGoal = it }
            }
        }
        getFeedData(true)
    }

    /**
     * Starting at 0 makes the first loop pass fetch at once, because the elapsed time equals the
     * current epoch millis. It is updated only on a successful fetch and kept across pause and
     * resume.
     */
    internal var lastOpenHouseLiveCountRefreshTime: Long = 0

    /**
     * True from start until stop; pause leaves it set so that resume knows to restart polling.
     */
    private var refreshOpenHouseLiveCount = false

    /**
     * Runs on Dispatchers.IO and returns without navigating if there is no access token, no goal
     * yet, or no private user.
     */
    fun checkAndStartOpenHouseSession(
        context: FragmentActivity,
        openHouseDetails: OpenHouse,
    ) = viewModelScope.launch(Dispatchers.IO) {
        val accessToken = sharedPreferenceSingleton.getAccessToken() ?: return@launch
        if (!this@OpenHouseLandingViewModel::currentGoal.isInitialized) return@launch
        val currentGoal = currentGoal
        val user = userRepository.getPrivateUser() ?: return@launch
        val allUserSubscriptionList = userRepository.fetchUserPurchaseItemsLocal()

        val lessonData = mapLessonData(
            currentGoal,
            openHouseDetails
        )

        val userData = mapUserData(
            user,
            currentGoal.uid ?: "",
            allUserSubscriptionList,
            getFreeSubscriptionType(),
            isPlatformGoal = this@OpenHouseLandingViewModel.currentGoal.isPlatformGoal == true,
        )
        navigationHelper.appNavigation.checkAndStartOpenHouseSession(
            context,
            accessToken.accessToken.orEmpty(),
            openHouseLessonData = lessonData,
            userModel = userData,
            urlConstants.baseApiUrl,
        )
    }

    /**
     * Gives PLATFORM_PRE_PURCHASE only when `isPlatformGoal` is exactly true; false or null gives
     * FREE.
     */
    fun getFreeSubscriptionType() =
        if (currentGoal.isPlatformGoal == true) SubscriptionType.PLATFORM_PRE_PURCHASE else SubscriptionType.FREE

    private var openHouseRefreshJob: Job? = null
    fun startRefreshingOpenHouseLearnerCount(data: OpenHouseFeedResult) {
        // Only one job at a time: a call while a job exists is ignored, even with different data.
        if (openHouseRefreshJob != null) return
        refreshOpenHouseLiveCount = true
        openHouseRefreshJob = viewModelScope.launch(Dispatchers.IO) {
            val openHouses = data.liveSessions.map { it.uid ?: "" }.filter { it.isNotBlank() }
            // When no usable uid remains, the job ends but stays assigned, so later starts are
            // ignored until stop or pause clears it.
            if (openHouses.isEmpty()) return@launch
            val timerDelay = DEFAULT_OPEN_HOUSE_REFRESH_TIME
            while (isActive) {
                val timePassed = System.currentTimeMillis() - lastOpenHouseLiveCountRefreshTime
                // With the 120 s setting, a success 30,000 ms ago sends the loop to the else
                // branch, which waits 90,000 ms. A failed fetch leaves the timestamp as it is,
                // waits the full 120,000 ms and then tries again.
                if (timePassed > TimeUnit.SECONDS.toMillis(timerDelay)) {
                    val response = openHouseRepository.fetchOpenHouseLiveCount(openHouses.joinToString(","))
                    when (response) {
                        is NetworkResponse.Success -> {
                            lastOpenHouseLiveCountRefreshTime = System.currentTimeMillis()
                            // Keyed by session uid; if a uid appears twice, the last entry wins.
                            // postValue is used because this runs off the main thread.
                            _openHouseSessionLiveCount.postValue(response.body.associateBy { it.uid })
                        }
                        else -> Unit
                    }
                    delay(TimeUnit.SECONDS.toMillis(timerDelay))
                } else {
                    delay(TimeUnit.SECONDS.toMillis(timerDelay) - timePassed)
                }
            }
        }
    }

    fun stopRefreshingOpenHouseLearnerCount() {
        openHouseRefreshJob?.cancel()
        openHouseRefreshJob = null
        refreshOpenHouseLiveCount = false
    }

    /**
     * Cancels only while polling is enabled and keeps the flag, unlike stop.
     */
    fun pauseRefreshingOpenHouseLearnerCount() {
        if (refreshOpenHouseLiveCount) {
            openHouseRefreshJob?.cancel()
            openHouseRefreshJob = null
        }
    }

    fun resumeRefreshingOpenHouseLearnerCount() {
        // Restarts with the current feed; the kept timestamp means a quick resume waits out the
        // rest of the interval.
        if (refreshOpenHouseLiveCount) feedData.value?.let { startRefreshingOpenHouseLearnerCount(it) }
    }

    override fun onCleared() {
        super.onCleared()
        stopRefreshingOpenHouseLearnerCount()
    }

    companion object {
        /**
         * Measured in seconds and converted with TimeUnit.SECONDS, so 120 s is 120,000 ms.
         */
        const val DEFAULT_OPEN_HOUSE_REFRESH_TIME = 2L * 60 // 2 minutes
    }
}
