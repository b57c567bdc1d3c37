/*
 * Supplies a calendar drawer with streak data for each month, the current streak length, and flags
 * for whether to render and whether the goal is a platform goal. Month data is looked up in an
 * in-memory cache keyed by the month's first-day millis and fetched from the repository on a miss.
 * Each result is pushed to userStreaksInfo. A collector started in init follows the current goal
 * and recomputes the offline-centre learner flag, whose state flow gates isPlatformGoal.
 */
package com.quadator.planner.calendar

import android.util.LruCache
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.kizitonwose.calendarview.model.CalendarMonth
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.planner.api.PlannerChangeDateUseCase
import com.quadator.planner.calendar.helper.CalendarUtil
import com.quadator.planner.calendar.helper.DayViewBinderMapper
import com.quadator.planner.calendar.helper.DayViewBinderModel
import com.quadator.planner.calendar.repository.CalendarRepository
import com.quadator.planner.calendar.usecase.CalendarDrawerDataRefreshDataSource
import com.quadator.planner.calendar.usecase.CalendarDrawerPlatformGoalDataSource
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.time.YearMonth
import java.util.Date

class CalendarDrawerViewModel(
    private val repository: CalendarRepository,
    private val refreshDataSource: CalendarDrawerDataRefreshDataSource,
    private val platformGoalDataSource: CalendarDrawerPlatformGoalDataSource,
    private val plannerChangeDateUseCase: PlannerChangeDateUseCase,
    private val userRepository: UserRepository,
    private val commonRepo: CommonRepository,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : ViewModel() {

    val userStreaksInfo: MutableLiveData<DayViewBinderModel> = MutableLiveData()
    val currentStreakData: MutableLiveData<Long> = MutableLiveData(0)
    private var currentGoal: CurrentGoal? = null
    private var privateUser: PrivateUser? = null
    /**
     * Keyed by first-day-of-month millis; holds up to 25 month models and evicts the least
     * recently used.
     */
    private val cache: LruCache<Long, DayViewBinderModel> = LruCache(MAX_CACHE_ITEMS)
    @Volatile
    var isOfflineCentreLearner: Boolean = false
        private set
    /**
     * Stays null until the first goal arrives, so isPlatformGoal emits nothing before the
     * offline-centre status is known.
     */
    private val offlineCentreStatus: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The user is loaded once before goals are collected, so every learner check uses that
            // same user.
            privateUser = userRepository.getPrivateUser()
            commonRepo.getCurrentGoalFlow().collect {
                currentGoal = it
                // Recomputed on each goal emission, because learner status depends on the goal's
                // uid.
                isOfflineCentreLearner =
                    offlineCentreSubscriptionApi.isOfflineCentreLearner(privateUser, currentGoal?.uid)
                offlineCentreStatus.value = isOfflineCentreLearner
            }
        }
    }

    fun renderUiIfNeeded(): LiveData<Boolean> = refreshDataSource.syncDrawerData.asLiveData()

    /**
     * combine emits only after both flows have produced a value; the status value is dropped and
     * serves only as a gate, and later changes to either flow re-emit the platform flag.
     */
    fun isPlatformGoal(): LiveData<Boolean> = platformGoalDataSource.platformGoal
        .combine(offlineCentreStatus.filterNotNull()) { platformGoal, _ -> platformGoal }
        .asLiveData()

    /**
     * Requests the shown month and the next one, so a March month also loads April unless April
     * lies in the future.
     */
    fun fetchUserStreaksInfo(month: CalendarMonth) {
        fetchUserStreaksInfoForYearMonth(month.yearMonth)
        fetchUserStreaksInfoForYearMonth(month.yearMonth.plusMonths(1))
    }

    fun fetchUserStreaksInfoForYearMonth(month: YearMonth) {
        val timeMillis = with(CalendarUtil) { month.toFirstDayOfTheMonthInMillis() }
        // Months that have not started yet have no streak data to show
        if (CalendarUtil.isFutureTime(timeMillis)) {
            return
        }

        // Both requested months write to the same userStreaksInfo, so observers get one model per
        // month as each becomes available.
        val cacheValue: DayViewBinderModel? = cache[timeMillis]
        if (cacheValue != null) {
            userStreaksInfo.value = cacheValue
        } else {
            fetchFromNetwork(timeMillis, month)
        }

    }

    fun fetchFromNetwork(timeMillis: Long, yearMonth: YearMonth) {
        viewModelScope.launch {
            val info = repository.fetchUserStreaks(timeMillis)
            // A null response caches nothing, so the month is requested again next time.
            if (info != null) {
                // The streak is set only while it is still 0. For example, a 5-day response sets
                // 5, and a later month's 3-day response leaves it at 5.
                currentStreakData.value?.let {
                    if (it == 0L)
                        currentStreakData.value = info.currentStreak?.days ?: 0L
                }

                val dayViewBinderModel: DayViewBinderModel =
                    DayViewBinderMapper.toDayViewBinderModel(yearMonth, info)
                cache.put(timeMillis, dayViewBinderModel)
                userStreaksInfo.value = dayViewBinderModel
            }
        }
    }

    /**
     * Returns the Job so callers can wait for the date change or cancel it.
     */
    fun changeDate(date: Date): Job = viewModelScope.launch {
        plannerChangeDateUseCase.invoke(date)
    }

    companion object {
        private const val MAX_CACHE_ITEMS: Int = 25
    }
}
