/*
 * Loads the weekly summary for selectedWeek, either from an in-memory cache keyed by the week's
 * start epoch or by fetching it on the IO dispatcher and converting it to UI data. Progress and
 * results go to apiStateLiveData as Loading, then Success or Error. The goal uid is looked up on
 * the first network fetch and kept. A collector started at construction keeps currentGoal in step
 * with the goal flow. Callers set selectedWeek before calling fetchWeeklySummary, because both the
 * cache key and the week info come from it.
 */
package com.quadator.unacademyhome.profile.viewmodel

import android.content.Context
import java.util.Collections

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.profileModel.isValid
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.profile.ProfileRepository
import com.quadator.unacademyhome.profile.uidata.Week
import com.quadator.unacademyhome.profile.uidata.WeekInfo
import com.quadator.unacademyhome.profile.uidata.WeeklySummaryUIData
import com.quadator.unacademyhome.profile.uidata.areEqual
import com.quadator.unacademyhome.profile.uidata.epoch
import com.quadator.unacademyhome.profile.uidata.getCurrentWeek
import com.quadator.unacademyhome.profile.uidata.isPreviousWeekDataAvailable
import com.quadator.unacademyhome.profile.uidata.toUIData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WeeklySummaryViewModel(private val profileRepository: ProfileRepository, private val commonRepository: CommonRepository) : ViewModel() {

    // Cached summaries keyed by the epoch of the week's start day
    private val responseMap: MutableMap<Long, WeeklySummaryUIData> = Collections.synchronizedMap(mutableMapOf())
    var currentGoal: CurrentGoal? = null
    /**
     * Stays empty until an uncached fetch fills it; if no current goal is found it stays empty and
     * is looked up again on the next fetch.
     */
    private var goalUid: String = ""
    var selectedWeek: Week = getCurrentWeek()
    val apiStateLiveData: MutableLiveData<ApiState> = MutableLiveData()

    init {
        viewModelScope.launch {
            commonRepository.getCurrentGoalFlow().collect {
                currentGoal = it
            }
        }
    }

    fun fetchWeeklySummary(context: Context) {

        // Loading is posted even on a cache hit, so observers see Loading and then Success
        // straight away.
        apiStateLiveData.postValue(ApiState.Loading)
        val time = selectedWeek.startDayCal.epoch()
        // Computed before the launch, so the week info matches the week that was selected at call
        // time.
        val weekInfo = getWeekInfo()
        if (responseMap.containsKey(time)) {
            apiStateLiveData.postValue(ApiState.Success(this.responseMap[time]!!))
        } else viewModelScope.launch(Dispatchers.IO) {
            if (goalUid.isEmpty()) goalUid = commonRepository.getCurrentGoal()?.uid.orEmpty()
            val response = profileRepository.fetchWeeklySummary(
                goalUid,
                time
            )
            if (response is NetworkResponse.Success) {
                if (response.body.isValid()) {
                    val weeklySummaryUIData = toUIData(context.applicationContext, response.body, weekInfo)
                    apiStateLiveData.postValue(ApiState.Success(weeklySummaryUIData))
                    // Only valid successful responses are cached, so failures and invalid bodies
                    // are requested again on the next call.
                    responseMap[time] = weeklySummaryUIData
                } else {
                    apiStateLiveData.postValue(ApiState.Error(NetworkResponse.ErrorData()))
                }
            } else {
                apiStateLiveData.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    fun getWeekInfo(): WeekInfo {
        val isCurrentWeek = selectedWeek.areEqual(getCurrentWeek())
        // The second flag is true for the current week or when isPreviousWeekDataAvailable allows
        // it; the third is true for every week except the current one.
        return WeekInfo(selectedWeek, isCurrentWeek || isPreviousWeekDataAvailable(selectedWeek), !isCurrentWeek)
    }

    fun getGoalUid():String = this.goalUid
}
