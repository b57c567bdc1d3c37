/*
 * Loads a goal's non-consumed courses and sends a bulk un-enroll request through
 * PlannerRepository. Each call launches in viewModelScope on Dispatchers.IO. Results are posted as
 * ApiState Success or Error to one of two LiveData holders. Each holder is also exposed under a
 * second name that lazily returns the same instance. postValue is used because the work runs off
 * the main thread.
 */
package com.quadator.planner.declutterbottomsheet

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.declutterbottomsheet.data.remote.DeclutterCourseItem
import com.quadator.planner.repository.PlannerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeclutterBSViewModel @Inject constructor(private val plannerRepository: PlannerRepository) : ViewModel() {
    /**
     * Lazily returns the nonConsumedCoursesLiveData instance itself, so observers of either
     * property receive the same updates.
     */
    val nonConsumedCoursesData: MutableLiveData<ApiState<List<DeclutterCourseItem>>> by lazy {
        nonConsumedCoursesLiveData
    }

    val nonConsumedCoursesLiveData: MutableLiveData<ApiState<List<DeclutterCourseItem>>> by lazy {
        MutableLiveData()
    }

    val declutterResponseData: MutableLiveData<ApiState<Any>> by lazy {
        declutterResponseLiveData
    }

    val declutterResponseLiveData: MutableLiveData<ApiState<Any>> by lazy {
        MutableLiveData()
    }

    /**
     * Holds the size of the last successfully fetched list. It stays 0 before any success and is
     * left unchanged by a failed fetch.
     */
    var totalCourseCount : Int = 0


    fun fetchDeclutterCourses(goalUid: String) = viewModelScope.launch(Dispatchers.IO) {
        val response = plannerRepository
            .fetchNonConsumedCourses(goalUid)

        if(response is NetworkResponse.Success) {
            nonConsumedCoursesLiveData.postValue(ApiState.Success(response.body.list))
            totalCourseCount = response.body.list.size
        } else {
            nonConsumedCoursesLiveData.postValue(ApiState.Error(response.errorData))
        }
    }


    fun startUnEnrollProcess(selections: List<String>, goalUid: String) = viewModelScope.launch (Dispatchers.IO) {
        val response = plannerRepository.sendBulkUnEnrollRequest(selections, goalUid)
        if(response is NetworkResponse.Success) {
            response.body
            // The response body is not passed on. Success is reported with Unit only.
            declutterResponseLiveData.postValue(ApiState.Success(Unit))
        } else {
            declutterResponseLiveData.postValue(ApiState.Error(response.errorData))
        }
    }
}
