/*
 * Backs a pre-subscription enrollment home screen. fetchHomeData loads the first page of results
 * for goalUid into data and apiState. enrollToCourse marks a course as enrolled before the request
 * completes and removes it again if the request fails. Click events are sent with the latest goal
 * collected from the common repository. Network calls run on the IO dispatcher and post their
 * results back, while enrolledCourseIds is only written on the main thread.
 */
package com.quadator.enrollments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.enrollments.events.PreSubEnrollmentEvents
import com.quadator.enrollments.repository.PreSubEnrollmentRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreSubEnrollmentHomeViewModel(
    private val preSubHomeRepository: PreSubEnrollmentRepository,
    private val preSubEnrollmentEvents: PreSubEnrollmentEvents,
    commonRepository: CommonRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Holds the latest non-null goal from currentGoalFlow. A null emission keeps the previous
     * value, and it stays null until the first non-null goal arrives.
     */
    var currentGoal: CurrentGoal? = null
    /**
     * Written on an IO thread in fetchHomeData and read in the showNoResults mapping on the main
     * thread.
     */
    @Volatile
    private var isResponseLoaded: Boolean = false

    private val _data = MutableLiveData<List<Result>>(emptyList())
    val data: LiveData<List<Result>>
        get() = _data
    /**
     * Becomes true only after a successful response with no results. The initial empty list maps
     * to false because isResponseLoaded starts false.
     */
    val showNoResults: LiveData<Boolean> = data.map {
        it.isEmpty() && isResponseLoaded
    }

    private val _apiState = MutableLiveData<ApiState<List<Result>>>(ApiState.Loading)
    val apiState: LiveData<ApiState<List<Result>>>
        get() = _apiState

    /**
     * Sent as-is by fetchHomeData, so it must be set before fetching.
     */
    var goalUid = ""

    private val _enrolledCourseIds = MutableLiveData(emptySet<String>())
    val enrolledCourseIds: LiveData<Set<String>>
        get() = _enrolledCourseIds

    private val _onCourseEnrolled = MutableLiveData<Boolean>()
    val onCourseEnrolled: LiveData<Boolean>
        get() = _onCourseEnrolled

    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                if (it != null) {
                    currentGoal = it
                }
            }
        }
    }

    fun fetchHomeData() {
        this.isResponseLoaded = false
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = preSubHomeRepository.fetchPreSubEnrollmentHome(
                goalUid = goalUid,
                limit = API_RESPONSE_LIMIT,
                offset = 0
            )
            if (apiResponse is NetworkResponse.Success) {
                val results = apiResponse.body.results
                // Set before posting data, so the showNoResults mapping already sees true when the
                // new list is delivered.
                this@PreSubEnrollmentHomeViewModel.isResponseLoaded = true
                _data.postValue(results ?: emptyList())
                // The Success state carries an empty list, and observers get the actual results
                // through data.
                _apiState.postValue(ApiState.Success(emptyList()))
            } else {
                // On failure data is not posted, so it keeps its previous list and showNoResults
                // is not recomputed.
                _apiState.postValue(ApiState.Error(apiResponse.getErrorData()))
            }
        }
    }

    fun onCourseEnrollmentEvent(courseId: String) {
        // Blank or already-recorded ids emit nothing; the update runs on the main thread, so this
        // can be called from any thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Copies the set so the LiveData value is replaced with a new instance rather than
            // mutated in place.
            val enrolledCourseIds = enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()
            if (courseId.isNotBlank() && !enrolledCourseIds.contains(courseId)) {
                enrolledCourseIds.add(courseId)
                _enrolledCourseIds.value = enrolledCourseIds
            }
        }
    }

    /**
     * Must run on the main thread because it sets _enrolledCourseIds.value directly. Calling it
     * twice with the same id sends only one request, since the second call finds the id already
     * present.
     */
    fun enrollToCourse(courseId: String?) {
        val enrolledCourseIds = enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()
        if (!courseId.isNullOrBlank() && !enrolledCourseIds.contains(courseId)) {
            enrolledCourseIds.add(courseId)
            _enrolledCourseIds.value = enrolledCourseIds
            viewModelScope.launch(Dispatchers.IO) {
                val response = preSubHomeRepository.enrollToProgramme(courseId)
                if (response is NetworkResponse.Success) {
                    // One-shot flag that onCourseEnrolledHandled resets to false after the UI
                    // reacts, so it is not handled again.
                    _onCourseEnrolled.postValue(true)
                } else {
                    // Roll back the optimistic enrollment when the request fails
                    withContext(Dispatchers.Main) {
                        // Reads the current value rather than the earlier snapshot, so ids added
                        // meanwhile by onCourseEnrollmentEvent are kept.
                        val updatedCourseIds = _enrolledCourseIds.value.orEmpty().toMutableSet().apply {
                            remove(courseId)
                        }
                        _enrolledCourseIds.value = updatedCourseIds
                    }
                }
            }
        }
    }

    fun onCourseEnrolledHandled() {
        _onCourseEnrolled.value = false
    }

    fun sendBrowseFreeClassesClickEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            // currentGoal may still be null here if no goal has been collected yet.
            val privateUser = userRepository.getPrivateUser()
            preSubEnrollmentEvents.sendBrowseFreeClassesClickEvent(
                currentGoal = currentGoal,
                privateUser = privateUser
            )
        }
    }

    companion object {
        /**
         * Page size for the home fetch. Because offset is always 0, only the first five results
         * are requested.
         */
        private const val API_RESPONSE_LIMIT = 5
    }
}
