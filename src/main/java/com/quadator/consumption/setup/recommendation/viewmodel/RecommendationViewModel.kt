/*
 * Drives a setup screen that recommends batches, then courses, for the current goal, tracks which
 * ones the user selects, and enrolls the user in them. On creation it starts collecting the
 * current goal into currentGoal and a per-goal skip key, evaluates a batch experiment flag, and
 * derives batch enrolment eligibility from constant info and the user's subscription type.
 * makeInitCalls resets the visibility flags and selections, then fetches batches; an empty batch
 * list falls through to courses, and an empty course list marks setup skipped and complete. A
 * successful enrollment cancels the goal collector and refreshes goal details before posting
 * completion, and each failure posts error data paired with a retry lambda. Selection lives both
 * in each card's selected flag and in the selectedBatches/selectedCourses uid lists, which the
 * toggle methods keep in step.
 */
package com.quadator.consumption.setup.recommendation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.recommendation.repository.RecommendationRepository
import com.quadator.discover.api.usecase.IsDiscoveryEnabled
import com.quadator.setup.api.recommendation.models.BatchCard
import com.quadator.setup.api.recommendation.models.CourseCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class RecommendationViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val repository: RecommendationRepository,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val experimentRepository: ExperimentRepository,
    private val userRepository: UserRepository,
    private val isDiscoveryEnabled: IsDiscoveryEnabled,
) : ViewModel() {

    companion object {
        private const val PRIMARY_EXP_INIT_DELAY = 800L
    }

    /**
     * Holds the goal-collecting coroutine so fetchGoal can cancel it; after cancellation
     * currentGoal and SKIP_SETUP_KEY keep their last values.
     */
    private val job: Job
    val currentGoal = MutableLiveData<CurrentGoal>()
    val showLoader = MutableLiveData<Boolean>()
    val enrollmentCompleted = MutableLiveData<Boolean>()
    val enrollmentOngoing = MutableLiveData<Boolean>()
    /**
     * The lambda reruns the step that failed, with the same arguments.
     */
    val showError = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
    val showBatchesRecommendation = MutableLiveData<Boolean>()
    val showCoursesRecommendation = MutableLiveData<Boolean>()
    /**
     * Recommended lists are mutated in place when a card is toggled, then reassigned to themselves
     * so observers are notified.
     */
    val recommendedBatches = MutableLiveData<MutableList<BatchCard>>()
    val recommendedCourses = MutableLiveData<MutableList<CourseCard>>()
    val selectedBatches = MutableLiveData<MutableList<String>>()
    val selectedCourses = MutableLiveData<MutableList<String>>()
    /**
     * Starts true and only changes once a private user is found, so it stays true when no user
     * loads.
     */
    var isExpEnabled: Boolean = true
        private set
    /**
     * Assigned only after the first non-null goal arrives; onboardingSkipped checks isInitialized
     * before reading it.
     */
    private lateinit var SKIP_SETUP_KEY: String
    var enrolledBatchCount = 0
    val batchEnrolmentLiveData = MutableLiveData<Boolean>()
    /**
     * Filled lazily by getPrivateUser; isDiscoveryEnabled reads this field directly, so it sees
     * null until some earlier call has loaded the user.
     */
    private var privateUser: PrivateUser? = null

    init {
        job = viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                if (it != null) {
                    currentGoal.value = it
                    // For a goal with uid "g1", the key becomes "skip_setup_g1".
                    SKIP_SETUP_KEY = "skip_setup_${it.uid}"
                }
            }
        }
        // Launched separately because collect suspends until its flow completes, so code placed
        // after it in the first coroutine would wait on the goal flow.
        viewModelScope.launch {
            isPrimaryBatchExpEnabled()
        }
        viewModelScope.launch {
            commonRepository.constantInfo.collect { constantInfo ->
                val userSubsType = getPrivateUser()?.getSubscriptionType(currentGoal.value?.uid ?: "")
                val enableForAllGoals = constantInfo?.batchEnrolmentsForAllGoals == true
                // True when the global flag is on, or when the enabled-goal list contains the
                // current goal uid; a null list or a missing goal gives false.
                val enableForCurrentGoal =
                    enableForAllGoals || (constantInfo?.batchEnrolmentEnabledGoals != null &&
                            constantInfo.batchEnrolmentEnabledGoals?.contains(currentGoal.value?.uid) == true)
                // Plus users may enrol in batches of enabled goals; otherwise only iconic learners may
                if (enableForCurrentGoal && SubscriptionType.isPlusUser(userSubsType)) {
                    batchEnrolmentLiveData.value = true
                } else {
                    // Reached when the goal is not enabled or the user is not plus, e.g. an
                    // enabled goal with a non-plus user falls back to the iconic learner check.
                    batchEnrolmentLiveData.value =
                        SubscriptionType.isIconicLearner(userSubsType?.type)
                }
            }
        }
    }

    /**
     * Returns false without writing anything when no goal has arrived yet.
     */
    fun onboardingSkipped(): Boolean {
        return if (this::SKIP_SETUP_KEY.isInitialized) {
            sharedPreferenceSingleton.setBoolean(SKIP_SETUP_KEY, true)
            true
        } else
            false
    }

    /**
     * Both flags start false because the fetch methods only flip a flag to true when its current
     * value is false.
     */
    fun makeInitCalls() {
        showBatchesRecommendation.postValue(false)
        showCoursesRecommendation.postValue(false)
        selectedBatches.postValue(arrayListOf())
        selectedCourses.postValue(arrayListOf())
        fetchBatches()
    }

    fun fetchBatches(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            fetchRecommendedBatches()
        }
    }

    /**
     * A null response means there is no goal uid, and the method returns silently with nothing
     * shown.
     */
    suspend fun fetchRecommendedBatches() {
        showLoader.postValue(true)
        val response = currentGoal.value?.uid?.let { goalId ->
            repository.fetchBatchRecommendations(goalId)
        }
        showLoader.postValue(false)
        if (response == null) return
        if (response !is NetworkResponse.Success) {
            // The retry launches a fresh coroutine via fetchBatches rather than recursing in this
            // one.
            showError.postValue(Pair(response.errorData) {
                fetchBatches()
            })
            return
        }
        val responseClasses = response.body.batchList
        // A null or empty batch list moves straight to course recommendations in the same
        // coroutine.
        if (responseClasses.isNullOrEmpty())
            fetchRecommendedCourses()
        else {
            recommendedBatches.postValue(responseClasses.toMutableList())
            showLoader.postValue(false)
            // A null flag value is left unchanged; only an explicit false becomes true.
            if (showBatchesRecommendation.value == false) showBatchesRecommendation.postValue(true)
        }
    }

    fun fetchCourses(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            fetchRecommendedCourses()
        }
    }

    /**
     * Mirrors fetchRecommendedBatches: success with courses shows them, success with none finishes
     * setup, and failure posts an error whose retry calls fetchCourses.
     */
    suspend fun fetchRecommendedCourses() {
        showLoader.postValue(true)
        val response = currentGoal.value?.uid?.let { goalId ->
            repository.fetchCourseRecommendations(goalId)
        }
        showLoader.postValue(false)
        if (response == null) return
        if (response is NetworkResponse.Success) {
            val responseCourses = response.body.courses
            if (responseCourses.isNullOrEmpty()) {
                // With nothing left to recommend, setup counts as skipped; if the skip key is not
                // set yet, only completion is posted.
                onboardingSkipped()
                enrollmentCompleted.postValue(true)
            } else {
                if (showCoursesRecommendation.value == false) showCoursesRecommendation.postValue(
                    true
                )
                recommendedCourses.postValue(responseCourses.toMutableList())
            }
        } else {
            showError.postValue(Pair(response.errorData) { fetchCourses() })
        }
    }

    /**
     * Does nothing when there is no goal; enrollmentOngoing brackets the request, success
     * refreshes the goal, and the retry resends the same uid list.
     */
    fun enrollInBatches(batchUids: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            currentGoal.value?.uid?.let { goalId ->
                enrollmentOngoing.postValue(true)
                val response = repository.enrollInBatch(goalId, batchUids)
                enrollmentOngoing.postValue(false)
                if (response is NetworkResponse.Success) {
                    fetchGoal()
                } else {
                    showError.postValue(Pair(response.errorData) { enrollInBatches(batchUids) })
                }
            }
        }
    }

    fun fetchGoal() {
        // Cancelling stops further goal emissions from reaching currentGoal, which keeps its
        // current uid for the refresh below.
        if (job.isActive) {
            job.cancel()
        }
        currentGoal.value?.uid?.let { goalId ->
            commonRepository.setGoalDetails(goalId) { success ->
                if (success) {
                    enrollmentCompleted.postValue(true)
                } else {
                    // The generic error's retry refreshes the goal again.
                    showError.postValue(Pair(NetworkResponse.ErrorData()) { fetchGoal() })
                }
            }
        }
    }

    /**
     * Same flow as enrollInBatches, using the course enrollment request.
     */
    fun enrollInCourses(courseUids: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            currentGoal.value?.uid?.let { goalId ->
                enrollmentOngoing.postValue(true)
                val response = repository.enrollInCourse(goalId, courseUids)
                enrollmentOngoing.postValue(false)
                if (response is NetworkResponse.Success) {
                    fetchGoal()
                } else {
                    showError.postValue(Pair(response.errorData) { enrollInCourses(courseUids) })
                }
            }
        }
    }

    /**
     * Sets a card's selection to status rather than toggling blindly; these selection methods
     * assign with LiveData.value, so they must be called on the main thread.
     */
    fun updateEnrollmentStatusFromKey(uid: String, isCourse: Boolean, status: Boolean) {
        if (isCourse) {
            val currentCourse =
                recommendedCourses.value?.firstOrNull { uid == it.uid }
            // Already in the requested state: returns without re-notifying. For an unknown uid the
            // card is null, the check fails, nothing flips, but the list is still reassigned.
            if (currentCourse?.selected == status)
                return
            currentCourse?.apply {
                // E.g. selected=false with status=true flips to true and adds the uid to
                // selectedCourses.
                selected = !selected
                if (selected)
                    addToSelectedCourses(this.uid)
                else
                    removeFromSelectedCourses(this.uid)
            }
            recommendedCourses.value = recommendedCourses.value
        } else {
            val currentBatch =
                recommendedBatches.value?.firstOrNull { uid == it.uid }
            if (currentBatch?.selected == status)
                return
            currentBatch?.apply {
                selected = !selected
                if (selected)
                    // Here uid is the method parameter, which equals the card's uid because of the
                    // match above.
                    addToSelectedBatches(uid)
                else
                    removeFromSelectedBatches(uid)
            }
            recommendedBatches.value = recommendedBatches.value
        }
    }

    /**
     * Unlike updateEnrollmentStatusFromKey, this always flips the matched card, with no target
     * state check.
     */
    fun addToPlanClicked(uid: String, isCourse: Boolean) {
        if (isCourse) {
            val currentCourse = recommendedCourses.value?.firstOrNull { uid == it.uid }
            currentCourse?.apply {
                selected = !selected
                if (selected) addToSelectedCourses(this.uid) else removeFromSelectedCourses(this.uid)
            }
            recommendedCourses.value = recommendedCourses.value
        } else {
            val currentBatch = recommendedBatches.value?.firstOrNull { uid == it.uid }
            currentBatch?.apply {
                selected = !selected
                if (selected) addToSelectedBatches(uid) else removeFromSelectedBatches(uid)
            }
            recommendedBatches.value = recommendedBatches.value
        }
    }

    fun removeFromSelectedCourses(courseUid: String?) {
        if (courseUid == null) return
        // A null list stays null; only the first matching entry is removed.
        selectedCourses.value = selectedCourses.value?.also { it.remove(courseUid) }
    }

    fun addToSelectedCourses(courseUid: String?) {
        if (courseUid == null) return
        // No duplicate check, so adding the same uid twice stores it twice; the toggle methods
        // only add when a card flips to selected.
        selectedCourses.value =
            if (selectedCourses.value == null)
                mutableListOf(courseUid)
            else
                selectedCourses.value?.also { it.add(courseUid) }
    }

    fun getBatchStatus(uid: String?): Boolean {
        // True when the uid is in the selected batch list; a null list or a null uid yields false.
        return !selectedBatches.value?.firstOrNull { it == uid }.isNullOrEmpty()
    }

    fun removeFromSelectedBatches(batchUid: String?) {
        if (batchUid == null) return
        selectedBatches.value = selectedBatches.value?.also { it.remove(batchUid) }
    }

    fun addToSelectedBatches(batchUid: String?) {
        if (batchUid == null) return
        selectedBatches.value =
            if (selectedBatches.value == null)
                mutableListOf(batchUid)
            else
                selectedBatches.value?.also { it.add(batchUid) }

    }

    suspend fun getPrivateUser(): PrivateUser? {
        // A null result is not cached, so later calls query the repository again.
        if (privateUser == null) {
            privateUser = userRepository.getPrivateUser()
        }
        return privateUser
    }

    suspend fun isPrimaryBatchExpEnabled(): Boolean {
        val user = getPrivateUser()
        if (user != null) {
            // True only when the experiment returns "Test1"; with no user the previous value is
            // kept and returned.
            isExpEnabled =
                experimentRepository.setupExperiment(
                    "Setup_screen_batch_enrollment_restriction",
                    user,
                    null,
                    false
                ) == "Test1"
        }
        return isExpEnabled
    }

    fun isDiscoveryEnabled(): Boolean {
        val goalId = currentGoal.value?.uid ?: ""
        // Uses the cached user without fetching, so the subscription type is null until the user
        // has been loaded.
        val subType = privateUser?.getSubscriptionType(goalId)?.type
        return isDiscoveryEnabled.invoke(goalId, subType)
    }
}
