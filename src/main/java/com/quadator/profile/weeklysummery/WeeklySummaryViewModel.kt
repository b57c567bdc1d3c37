/*
 * Loads the weekly summary for the selected week and publishes it through apiStateLiveData as
 * Loading, then Success or Error. fetchWeeklySummary reads selectedWeek and turns its start day
 * into epoch seconds. If a WeeklySummaryUIData is already cached under that key, it returns that.
 * Otherwise it resolves goalUid, calls ProfileRepository on the IO dispatcher, converts a valid
 * body with toUIData and caches the result. getWeekInfo decides which navigation arrows are
 * enabled for the selected week. Callers set selectedWeek before calling fetchWeeklySummary,
 * because both the cache key and the week info are taken from it at call time.
 */
package com.quadator.profile.weeklysummery

import java.util.Collections
import javax.inject.Inject
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.profile.common.repository.ProfileRepository
import com.quadator.profile.weeklysummery.data.local.Week
import com.quadator.profile.weeklysummery.data.local.WeekInfo
import com.quadator.profile.weeklysummery.data.local.WeeklySummaryUIData
import com.quadator.profile.weeklysummery.data.local.areEqual
import com.quadator.profile.weeklysummery.data.local.currentWeek
import com.quadator.profile.weeklysummery.data.local.epoch
import com.quadator.profile.weeklysummery.data.local.isPreviousWeekDataAvailable
import com.quadator.profile.weeklysummery.data.local.toUIData
import com.quadator.profile.weeklysummery.data.remote.isValid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeeklySummaryViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val commonRepository: CommonRepository
) : ViewModel() {

    /**
     * The collector started in init keeps this in step with commonRepository.currentGoalFlow. It
     * stays null until the flow emits.
     */
    var currentGoal: CurrentGoal? = null
    var goalUid = ""
        private set

    /**
     * Keyed by week-start epoch seconds. It is synchronized because it is read on the calling
     * thread and written from the IO coroutine, and its entries last as long as the ViewModel.
     */
    private val responseMap = Collections.synchronizedMap(mutableMapOf<Long, WeeklySummaryUIData>())

    val apiStateLiveData = MutableLiveData<ApiState<WeeklySummaryUIData>>()

    var selectedWeek: Week = currentWeek

    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
            }
        }
    }

    fun fetchWeeklySummary(context: Context) {
        apiStateLiveData.postValue(ApiState.Loading)
        val startDayCal = selectedWeek.startDayCal
        val epoch = startDayCal.epoch()
        // Summaries already fetched for a week are served from the cache
        val uiData = responseMap[epoch]
        if (uiData != null) {
            apiStateLiveData.postValue(ApiState.Success(uiData))
        } else {
            // Computed before the launch, so the result carries the week that was selected when
            // the request started, even if selectedWeek changes during the call.
            val weekInfo = getWeekInfo()
            viewModelScope.launch(Dispatchers.IO) {
                // Resolved once and reused. If there is no current goal it stays empty and is
                // looked up again on the next fetch.
                if (goalUid.isEmpty()) {
                    goalUid = commonRepository.getCurrentGoal()?.uid ?: ""
                }
                val response = profileRepository.fetchWeeklySummary(goalUid, epoch)
                when (response) {
                    is NetworkResponse.Success -> {
                        if (response.body.isValid) {
                            val data = toUIData(context.applicationContext, response.body, weekInfo)
                            apiStateLiveData.postValue(ApiState.Success(data))
                            // Only valid successful responses are cached, so failed or invalid
                            // weeks are requested again on the next fetch.
                            responseMap[epoch] = data
                        } else {
                            apiStateLiveData.postValue(ApiState.Error(NetworkResponse.ErrorData()))
                        }
                    }
                    else -> {
                        apiStateLiveData.postValue(ApiState.Error(response.errorData))
                    }
                }
            }
        }
    }

    fun getWeekInfo(): WeekInfo {
        val isCurrentWeek = selectedWeek.areEqual(currentWeek)
        // The current week always enables left and disables right. Other weeks enable right, and
        // enable left only while isPreviousWeekDataAvailable holds.
        return when {
            isCurrentWeek -> {
                WeekInfo(selectedWeek, true, false)
            }
            selectedWeek.isPreviousWeekDataAvailable -> {
                WeekInfo(selectedWeek, true, true)
            }
            else -> {
                WeekInfo(selectedWeek, false, true)
            }
        }
    }

}
