/*
 * Drives a setup screen that recommends batches for the current goal, falls back to course
 * recommendations when no batch list comes back, lets the user toggle items into selection lists,
 * and enrolls the goal in the chosen items. The goal arrives through the repository's goal flow,
 * collected in init, and every fetch or enrollment reads its uid, so a call made before a goal is
 * known returns without a request. Network work runs on the IO dispatcher and publishes through
 * postValue, while the selection methods use setValue and so must run on the main thread. A
 * successful enrollment ends in fetchGoal, which stops the goal collection and refreshes the goal
 * details.
 */
package com.quadator.consumption.setup.recommendation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.recommendationModel.BatchCard
import com.quadator.consumption.entitiesModule.recommendationModel.BatchResponse
import com.quadator.consumption.entitiesModule.recommendationModel.CourseCard
import com.quadator.consumption.entitiesModule.recommendationModel.CourseResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class RecommendationViewModel @Inject constructor(
    internal val commonRepository: CommonRepository,
    internal val repository: RecommendationRepository,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton
) : ViewModel() {

    val currentGoal = MutableLiveData<CurrentGoal>()
    val showLoader = MutableLiveData<Boolean>()
    val enrollmentCompleted = MutableLiveData<Boolean>()
    val enrollmentOngoing = MutableLiveData<Boolean>()
    /**
     * The second element is a retry closure that repeats the failed call, so an observer can offer
     * a retry action alongside the error data.
     */
    val showError = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
    val showBatchesRecommendation = MutableLiveData<Boolean>()
    val showCoursesRecommendation = MutableLiveData<Boolean>()
    val recommendedBatches = MutableLiveData<List<BatchCard?>?>()
    val recommendedCourses = MutableLiveData<List<CourseCard?>?>()
    /**
     * Holds the uids of chosen batches; the add and remove helpers change this list in place and
     * then reassign it so observers are notified.
     */
    val selectedBatches = MutableLiveData<MutableList<String>?>()
    val selectedCourses = MutableLiveData<MutableList<String>?>()
    /**
     * Derived per goal, for example a goal uid of g1 gives skip_setup_g1; it stays null until the
     * first non-null goal is emitted.
     */
    private var SKIP_SETUP_KEY: String? = null
    /**
     * Kept so fetchGoal can cancel the goal collection.
     */
    private val job: Job

    init {
        job = viewModelScope.launch  {
            // Null emissions are skipped, so the last known goal and its key remain in place.
            commonRepository.currentGoalFlow.collect {
                it?.let {
                    currentGoal.value = it
                    SKIP_SETUP_KEY = "skip_setup_${it.uid}"
                }
            }
        }
    }

    /**
     * Returns false when no goal has been seen yet, because there is no key to store the flag
     * under.
     */
    fun onboardingSkipped(): Boolean {
        SKIP_SETUP_KEY?.let {
            sharedPreferenceSingleton.setBoolean(it, true)
            return true
        }
        return false
    }

    /**
     * The visibility flags are reset to false first, because the fetches only post true when the
     * current value is false.
     */
    fun makeInitCalls() {
        showBatchesRecommendation.postValue(false)
        showCoursesRecommendation.postValue(false)
        selectedBatches.postValue(ArrayList())
        selectedCourses.postValue(ArrayList())
        fetchBatches()
    }

    fun fetchBatches() = viewModelScope.launch(Dispatchers.IO) {
        fetchRecommendedBatches()
    }
    suspend fun fetchRecommendedBatches() {
        showLoader.postValue(true)
        // The response is null when there is no goal or no uid; in that case the loader is hidden
        // and nothing else is posted.
        val response = currentGoal.value?.uid?.let {
            repository.fetchBatchRecommendations(it)
        }
        showLoader.postValue(false)
        response ?: return

        if (response is NetworkResponse.Success<*>) {
            val batchResponse = (response as NetworkResponse.Success<*>).body as BatchResponse?
            if (batchResponse!!.batchList != null) {
                recommendedBatches.postValue(batchResponse!!.batchList)
                showLoader.postValue(false)
                // The section is shown only while the flag is false, which makeInitCalls sets.
                if (showBatchesRecommendation.value == false) {
                    showBatchesRecommendation.postValue(true)
                }
            } else {
                // No batches recommended, fall back to course recommendations
                fetchRecommendedCourses()
            }
        } else {
            // The retry goes through fetchBatches, so it starts a fresh IO coroutine.
            showError.postValue(Pair(response.errorData) { fetchBatches() })
        }
    }

    fun fetchCourses() = viewModelScope.launch(Dispatchers.IO) {
        fetchRecommendedCourses()
    }
    suspend fun fetchRecommendedCourses() {
        showLoader.postValue(true)
        val response = currentGoal.value?.uid?.let {
            repository.fetchCourseRecommendations(it)
        }
        showLoader.postValue(false)
        response ?: return

        if (response is NetworkResponse.Success<*>) {
            val courseResponse = (response as NetworkResponse.Success<*>).body as CourseResponse?
            if(courseResponse!!.courses!= null) {
                if (showCoursesRecommendation.value == false) {
                    showCoursesRecommendation.postValue(true)
                }
                recommendedCourses.postValue(courseResponse.courses)
            }
        } else {
            showError.postValue(Pair(response.errorData) { fetchCourses() })
        }
    }

    fun enrollInBatches(batchUids: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no goal or uid the coroutine ends quietly, without posting progress or an
            // error.
            val goalID = (currentGoal.value ?: return@launch).uid ?: return@launch
            enrollmentOngoing.postValue(true)
            val response = repository.enrollInBatch(goalID, batchUids)
            enrollmentOngoing.postValue(false)
            if (response is NetworkResponse.Success<*>) {
                // Runs on the IO coroutine; fetchGoal itself only starts the repository call.
                fetchGoal()
            } else {
                showError.postValue(Pair(response.errorData) { enrollInBatches(batchUids) })
            }
        }
    }

    /**
     * A false result from setGoalDetails posts the generic error, whose retry calls this again.
     * The flow collector is cancelled first so the refresh does not overwrite currentGoal while
     * it runs.
     */
    fun fetchGoal() {
        // Stop observing the goal flow before refreshing the goal details
        if (job.isActive) {
            // Cancellation cannot be undone, so after the first successful enrollment, later goal
            // emissions no longer update currentGoal or the skip key.
            job.cancel()
        }
        currentGoal.value?.let {
            it.uid?.let { uid ->
                commonRepository.setGoalDetails(uid) {
                    if (it) {
                        enrollmentCompleted.postValue(true)
                    } else {
                        showError.postValue(Pair(NetworkResponse.ErrorData()) { fetchGoal() })
                    }
                }
            }
        }
    }

    fun enrollInCourses(courseUids: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val goalID = (currentGoal.value ?: return@launch).uid ?: return@launch
            enrollmentOngoing.postValue(true)
            val response = repository.enrollInCourse(goalID, courseUids)
            enrollmentOngoing.postValue(false)
            if (response is NetworkResponse.Success<*>) {
                fetchGoal()
            } else {
                showError.postValue(Pair(response.errorData) { enrollInCourses(courseUids) })
            }
        }
    }

    /**
     * Brings an item to the requested status instead of flipping it blindly. For example, a course
     * that is unselected with status true is toggled to selected and its uid is added; if it is
     * already selected, the method returns before anything changes.
     */
    fun updateEnrollmentStatusFromKey(uid: String, isCourse: Boolean, status: Boolean) {
        if (isCourse) {
            val course = recommendedCourses.value?.firstOrNull { uid == it?.uid }
            if (course?.selected == status) {
                return
            }
            if (course != null) {
                course.selected = !course.selected
                if (course.selected) {
                    addToSelectedCourses(course.uid)
                } else {
                    removeFromSelectedCourses(course.uid)
                }
            }
            // The same list is reassigned after its items were changed in place, so observers
            // redraw it.
            recommendedCourses.value = recommendedCourses.value
        } else {
            val batch = recommendedBatches.value?.firstOrNull { uid == it?.uid }
            if (batch?.selected == status) {
                return
            }
            if (batch != null) {
                batch.selected = !batch.selected
                if (batch.selected) {
                    addToSelectedBatches(batch.uid)
                } else {
                    removeFromSelectedBatches(batch.uid)
                }
            }
            recommendedBatches.value = recommendedBatches.value
        }
    }

    /**
     * Flips the item's selection unconditionally and mirrors the result in the matching uid list;
     * an unknown uid changes nothing except re-notifying the list observers.
     */
    fun addToPlanClicked(uid: String, isCourse: Boolean) {
        if (isCourse) {
            val course = recommendedCourses.value?.firstOrNull { uid == it?.uid }
            if (course != null) {
                course.selected = !course.selected
                if (course.selected) {
                    addToSelectedCourses(course.uid)
                } else {
                    removeFromSelectedCourses(course.uid)
                }
            }
            recommendedCourses.value = recommendedCourses.value
        } else {
            val batch = recommendedBatches.value?.firstOrNull { uid == it?.uid }
            if (batch != null) {
                batch.selected = !batch.selected
                if (batch.selected) {
                    addToSelectedBatches(batch.uid)
                } else {
                    removeFromSelectedBatches(batch.uid)
                }
            }
            recommendedBatches.value = recommendedBatches.value
        }
    }

    fun removeFromSelectedCourses(uid: String?) {
        uid ?: return
        val courses = selectedCourses.value
        // MutableList.remove drops only the first matching entry.
        courses?.remove(uid)
        selectedCourses.value = courses
    }

    fun addToSelectedCourses(uid: String?) {
        uid ?: return
        // When no list exists yet, a new one containing just this uid is created.
        var courses = selectedCourses.value
        if (courses != null) {
            courses.add(uid)
        } else {
            courses = mutableListOf(uid)
        }
        selectedCourses.value = courses
    }

    fun getBatchStatus(uid: String?): Boolean {
        // The match is the uid string itself, so the result is true when the uid is in the list
        // and is not empty.
        val status = selectedBatches.value?.firstOrNull { uid == it }
        return status?.isNotEmpty() ?: false
    }

    fun removeFromSelectedBatches(uid: String?) {
        uid ?: return
        val batches = selectedBatches.value
        batches?.remove(uid)
        selectedBatches.value = batches
    }

    fun addToSelectedBatches(uid: String?) {
        uid ?: return
        // Same pattern as addToSelectedCourses, applied to the batch selection list.
        var batches = selectedBatches.value
        if (batches != null) {
            batches.add(uid)
        } else {
            batches = mutableListOf(uid)
        }
        selectedBatches.value = batches
    }


}
