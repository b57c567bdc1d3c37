package com.quadator.presubscription.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.api.interfaces.PaymentsApi
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.model.PlatformBatchHeaderDataModel
import com.quadator.presubscription.model.toPlatformBatchHeaderDataModel
import com.quadator.presubscription.repository.PreSubscriptionRepository
import com.quadator.specialclass.api.SpecialClassApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreSubscriptionViewModel(
    val repository: PreSubscriptionRepository,
    private val userRepository: UserRepository,
    private val experimentRepository: ExperimentRepository,
    private val specialClassApi: SpecialClassApi,
    private val preSubEvents: PreSubscriptionEvents,
    private val commonPaymentsApi: PaymentsApi
) : ViewModel() {

    val currentGoal = MutableLiveData<CurrentGoal>()
    val currentGoalUid = MutableLiveData<String?>()
    val privateUserData = MutableLiveData<PrivateUser?>()
    private lateinit var isSearchBarExperiment: MutableLiveData<Boolean>
    var privateUser: PrivateUser? = null


    fun sendHomeScreenViewedEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            initHomePageImpressionExperiment()
            // The viewed event is sent only for the "Test1" variation. Control users and goals
            // outside the experiment send nothing.
            if (homePageImpressionExpVariation == "Test1") {
                preSubEvents.sendHomeScreenViewedEvent(currentGoal.value, privateUser)
            }
        }
    }


    var homePageImpressionExpVariation: String? = null
        private set

    suspend fun initHomePageImpressionExperiment() {
        val goalUid = currentGoal.value?.uid

        // The experiment is set up at most once: any non-empty variation already stored returns
        // early. A null or empty result lets a later call try again.
        if (!homePageImpressionExpVariation.isNullOrEmpty()) return

        val privateUser = userRepository.getPrivateUser()

        if (privateUser == null || goalUid.isNullOrEmpty()) return
        // Only goals listed in HOME_PAGE_VIEW_IMPRESSION_EXPERIMENT_GOAL_IDS join the experiment.
        // Others keep a null variation.
        if (HOME_PAGE_VIEW_IMPRESSION_EXPERIMENT_GOAL_IDS.contains(goalUid)) {
            homePageImpressionExpVariation = experimentRepository.setupExperiment(
                experimentName = "home_page_view_impressions",
                user = privateUser,
                uid = goalUid,
                isRefresh = true
            )
        }
    }
    val isSpecialClassPropertyCTAExperiment = MutableLiveData<Boolean>()

    val isWebViewRedirectionEnabled: Boolean
        get() = commonPaymentsApi.isWebViewRedirectionEnabled

    suspend fun initSearchBarExperiment(uid: String?) {
        val privateUser = userRepository.getPrivateUser()

        // The return inside this branch ends the whole function, so a missing user, a blank uid or
        // an unlisted goal posts false and skips setupExperiment.
        val variant: String? = if (privateUser == null || uid.isNullOrEmpty() || !SEARCH_BAR_HOME_EXPERIMENT_GOAL_IDS.contains(uid)) {
            isSearchBarExperiment.postValue(false)
            return
        } else {
            experimentRepository.setupExperiment(
                experimentName = "opening_search_on_home",
                user = privateUser,
                uid = uid,
                isRefresh = true
            )
        }

        // Any variant other than "Test1", null included, turns the search bar experiment off.
        when (variant) {
            "Test1" -> isSearchBarExperiment.postValue(true)
            else -> isSearchBarExperiment.postValue(false)
        }

    }

    val platformBatchHeaderData = MutableLiveData<PlatformBatchHeaderDataModel?>()

    private lateinit var _enrolledCourseIds: MutableLiveData<Set<String>>
    val enrolledCourseIds: LiveData<Set<String>>
        get() = _enrolledCourseIds

    private lateinit var _onCourseEnrolled : MutableLiveData<Boolean>

    /**
     * Marks the course as enrolled before the network call and takes it back out if the call
     * fails. A blank id, or one already in the set, returns without any call.
     */
    fun enrollToCourse(programId: String?) {
        val currentEnrolledIds = enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()
        
        if (programId.isNullOrBlank() || currentEnrolledIds.contains(programId)) return
        
        currentEnrolledIds.add(programId)
        // Uses value rather than postValue, so this must run on the main thread. Observers see the
        // new set at once.
        _enrolledCourseIds.value = currentEnrolledIds
        
        viewModelScope.launch(Dispatchers.IO) {
            val success = specialClassApi.enrollToProgramme(programId)
            if (success) {
                _onCourseEnrolled.postValue(true)
            } else {
                 // Enrollment failed: take the course back out of the enrolled set
                 val newSet = mutableSetOf<String>()
                 // Built from the snapshot taken at call time, so any change made to the set while
                 // the request ran is replaced.
                 newSet.addAll(currentEnrolledIds)
                 newSet.remove(programId)
                 _enrolledCourseIds.postValue(newSet)
            }
        }
    }
    
    fun onCourseEnrolledHandled() {
        // Resets the one-shot flag after the UI has handled it, so a re-observe does not act on
        // the same enrolment twice.
        _onCourseEnrolled.value = false
    }

    fun fetchPlatformGoalValueProps() {
        viewModelScope.launch(Dispatchers.IO) {
            val platformGoalUid = currentGoalUid.value ?: return@launch
            val valueProps = repository.fetchPlatformBatchHeaderInfo(platformGoalUid)
            // Any other response is ignored, and the previous header data stays in place.
            if (valueProps is NetworkResponse.Success) {
                platformBatchHeaderData.postValue(valueProps.body.toPlatformBatchHeaderDataModel())
            }
        }
    }

    val isCourseFeedRevampExperiment = MutableLiveData<Boolean>()

    fun setupSpecialClassPropertyCTAExperiment(){
        viewModelScope.launch(Dispatchers.IO){
            val privateUser = privateUserData.value
            val goalUid = currentGoal.value?.uid
            // Without a user or goal the flag is posted as false, so observers still get a value.
            if(privateUser == null || goalUid == null) {
                isSpecialClassPropertyCTAExperiment.postValue(false)
                return@launch
            }
            val experimentVariant = experimentRepository.setupExperiment(
                "Special_class_property_CTA",
                privateUser,
                goalUid,
                true
            )
            if(experimentVariant == "Test1") isSpecialClassPropertyCTAExperiment.postValue(true)
            else isSpecialClassPropertyCTAExperiment.postValue(false)
        }
    }

    fun setupCourseFeedRevampExperiment() {
        viewModelScope.launch(Dispatchers.IO) {
            val privateUser = privateUserData.value
            val goalUid = currentGoal.value?.uid
            if(privateUser == null || goalUid == null) {
                isCourseFeedRevampExperiment.postValue(false)
                return@launch
            }
            val experimentVariant = experimentRepository.setupExperiment(
                "Course_feed_reskin",
                privateUser,
                goalUid,
                true
            )
            if(experimentVariant == "Test1") isCourseFeedRevampExperiment.postValue(true)
            else isCourseFeedRevampExperiment.postValue(false)
        }
    }
}
