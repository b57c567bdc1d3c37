/*
 * Builds the landing screen state for a goal, tracks the current goal and records course
 * enrollments. fetchInitialData loads CMS goal data and adds the special-classes block from the
 * subscription home feed only when the CMS marks that section visible; both are published as one
 * Resource. Enrolled course ids are added before the enrollment call and removed again if it
 * fails. On success, onCourseEnrolled stays true until the UI calls onCourseEnrolledHandled.
 */
package com.quadator.globaltestprep.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.globaltestprep.api.data.SubscriptionHomeResponse
import com.quadator.globaltestprep.data.GtpLandingState
import com.quadator.globaltestprep.repository.GtpRepository
import com.quadator.specialclass.api.SpecialClassApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GtpLandingViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val gtpRepository: GtpRepository,
    private val topologyRepository: TopologyRepository,
    private val specialClassApi: SpecialClassApi,
) : ViewModel() {

    /**
     * Starts as an empty Resource so that the copy in fetchInitialData always has a value to copy.
     */
    private val _cmsGoalAndSpecialClassesData: MutableLiveData<Resource<GtpLandingState>> by lazy {
        MutableLiveData<Resource<GtpLandingState>>(Resource())
    }

    val cmsGoalAndSpecialClassesData: MutableLiveData<Resource<GtpLandingState>> by lazy {
        _cmsGoalAndSpecialClassesData
    }

    private val _currentGoal by lazy { MutableLiveData<CurrentGoal?>(null) }
    val currentGoal: LiveData<CurrentGoal?> by lazy { _currentGoal }

    private val _enrolledCourseIds by lazy { MutableLiveData<Set<String>>(emptySet()) }
    val enrolledCourseIds by lazy { _enrolledCourseIds }

    private val _onCourseEnrolled by lazy { MutableLiveData(false) }
    val onCourseEnrolled by lazy { _onCourseEnrolled }

    fun fetchInitialData(goalUid: String) {
        // Uses setValue, so this must be called on the main thread; loading is flagged before the
        // background work starts.
        _cmsGoalAndSpecialClassesData.value = _cmsGoalAndSpecialClassesData.value?.copy(isLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val cmsData = gtpRepository.fetchCmsGtpGoalData(goalUid)
            if (cmsData == null) {
                // A missing CMS response only clears the loading flag, keeping whatever data the
                // previous Resource held.
                _cmsGoalAndSpecialClassesData.postValue(_cmsGoalAndSpecialClassesData.value?.copy(isLoading = false))
                return@launch
            }
            var state = GtpLandingState(cmsGtpGoalData = cmsData)
            // If the feed is skipped, fails, or has no matching result, the state still carries
            // the CMS data alone.
            val isSectionVisible = cmsData.mobile?.specialClassesSection?.isVisible == true
            if (isSectionVisible) {
                val apiResponse = gtpRepository.fetchSubscriptionHomeFeed(goalUid)
                if (apiResponse is NetworkResponse.Success) {
                    val response = apiResponse.body
                    // Takes the first result typed "special_class"; if that entry is not a
                    // SpecialClassesResult, the safe cast yields null and the block stays unset.
                    val specialClassesResult = response.results
                        ?.firstOrNull { it?.type == "special_class" }
                            as? SubscriptionHomeResponse.SpecialClassesResult
                    if (specialClassesResult != null) {
                        state = state.copy(specialClassesBlockData = specialClassesResult)
                    }
                }
            }
            // Posts a new Resource rather than a copy, so only data and isLoading are carried into
            // it.
            _cmsGoalAndSpecialClassesData.postValue(Resource(data = state, isLoading = false))
        }
    }

    fun setGoal(goalUid: String?): Job = viewModelScope.launch(Dispatchers.IO) {
        // A fetch happens only for a non-empty uid that differs from the current goal; otherwise
        // the job follows the shared goal flow.
        if (!goalUid.isNullOrEmpty() && currentGoal.value?.uid != goalUid) {
            val topologyResponse = topologyRepository.fetchTopologyDetail(goalUid)
            if (topologyResponse is NetworkResponse.Success) {
                // A failed topology request leaves the current goal unchanged.
                val currentGoal = CurrentGoal.mapTopologyToCurrentGoal(topologyResponse.body)
                _currentGoal.postValue(currentGoal)
            }
        } else {
            // Collects the shared goal flow for as long as the scope is active.
            commonRepository.currentGoalFlow.collect {
                // Null emissions are skipped so the last known goal stays published.
                if (it != null) {
                    _currentGoal.postValue(it)
                }
            }
        }
    }

    fun enrollToCourse(courseId: String?) {
        // setValue on the next lines means this must run on the main thread; a null set counts as
        // empty.
        val currentEnrolled = enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()
        // Blank ids and ids already in the set send no request, so repeated taps do not enroll
        // twice.
        if (courseId.isNullOrBlank() || currentEnrolled.contains(courseId)) return
        // Mark as enrolled right away; reverted below if the request fails.
        currentEnrolled.add(courseId)
        _enrolledCourseIds.value = currentEnrolled

        viewModelScope.launch(Dispatchers.IO) {
            val enrolled = specialClassApi.enrollToProgramme(courseId)
            if (enrolled) {
                // On success the id stays in the set and the flag stays true until
                // onCourseEnrolledHandled resets it.
                _onCourseEnrolled.postValue(true)
            } else {
                // Rebuilt on the main thread from the latest set, minus this id, so ids added
                // elsewhere during the request are kept.
                withContext(Dispatchers.Main) {
                    val updatedEnrolled = _enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()
                    updatedEnrolled.remove(courseId)
                    _enrolledCourseIds.value = updatedEnrolled
                }
            }
        }
    }

    fun onCourseEnrollmentEvent(courseId: String) {
        // Main.immediate runs the update at once when already on the main thread and dispatches to
        // it otherwise.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            val currentEnrolled = enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()
            if (courseId.isBlank() || currentEnrolled.contains(courseId)) return@launch
            currentEnrolled.add(courseId)
            _enrolledCourseIds.value = currentEnrolled
        }
    }

    fun onCourseEnrolledHandled() {
        // Resetting the flag keeps observers from handling the same enrollment again.
        _onCourseEnrolled.value = false
    }
}
