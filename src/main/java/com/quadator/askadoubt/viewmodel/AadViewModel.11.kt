package com.quadator.askadoubt.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.askadoubt.helper.CLASS_EXIT_EXPERIMENT_GOAL_IDS
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import com.quadator.askadoubt.model.classdoubts.ClassSubmitFeedbackRequest
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.askadoubt.repo.SpecialClassRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AadViewModel(
    val aadRepository: AadRepository,
    private val moshi: Moshi,
    private val navigationHelper: NavigationInterface,
    val experimentRepository: ExperimentRepository,
    val userRepository: UserRepository,
    private val specialClassRepository: SpecialClassRepository
) : BaseViewModel() {

    fun submitClassFeedback(feedbackUid: String, classSubmitFeedbackRequest: ClassSubmitFeedbackRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on the IO dispatcher. Loading is posted first so
            // the screen can show progress before the request returns.
            _classSubmitFeedbackLiveData.postValue(ApiState.Loading)
            when (val response = aadRepository.submitClassFeedback(feedbackUid, classSubmitFeedbackRequest)) {
                is NetworkResponse.Success -> {
                    _classSubmitFeedbackLiveData.postValue(ApiState.Success(true))
                }
                else -> _classSubmitFeedbackLiveData.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    fun fetchFeedbackCardDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            _classFeedbackDetailsCardLiveData.postValue(ApiState.Loading)
            when (val response = aadRepository.fetchFeedbackCarDetails(classUid)) {
                is NetworkResponse.Success -> {
                    _classFeedbackDetailsCardLiveData.postValue(ApiState.Success(response.body))
                }
                else -> _classFeedbackDetailsCardLiveData.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    fun fetchSimilarSpecialClass(data: ClassFeedbackDetailResponse) {
        val isSpecialClass = data.programme?.isSpecial
        // A null isSpecial flag is treated like false: no request is made.
        isSpecialClass?.let {
            if (it.isTrue()) {
                viewModelScope.launch(Dispatchers.IO) {
                    // Copied into a local val so the null-or-empty check smart-casts it for
                    // getSimilarClasses and a later change to the property cannot affect this run.
                    val courseUid = courseUid
                    val classExitExperimentVariant = getClassExitExperimentVariant()
                    // Each condition ends the coroutine without posting, so observers of
                    // similar-class data receive nothing rather than an error.
                    if (classExitExperimentVariant == "Control" || courseUid.isNullOrEmpty() || !shouldShowSimilarSpecialClass()) {
                        return@launch
                    }
                    getLevelConfig()
                    specialClassRepository.getSimilarClasses(courseUid)
                        ?.takeIf {
                            // A response with null or empty results is dropped as well, leaving
                            // the previous value in place.
                            !it.results.isNullOrEmpty()
                        }?.let {
                            _similarSpecialClassData.postValue(
                                ApiState.Success(
                                    it
                                )
                            )
                        }
                }
            }
        }
    }

    // Similar classes are only suggested when the session time lies between 60 and 300 (exclusive)
    fun shouldShowSimilarSpecialClass(): Boolean {
        // A null session time counts as outside the range. For example, 60 gives false, 61 and 299
        // give true.
        return sessionTime?.let { timeSpent ->
            timeSpent > 60 && timeSpent < 300
        } ?: false
    }

    // Users whose goal is not part of the experiment get the control variant
    suspend fun getClassExitExperimentVariant(): String {
        val goalId = currentGoal?.uid
        val user = userRepository.getPrivateUser()
        // A missing private user also yields "Control"; only then is the variant asked of the
        // experiment repository.
        if (goalId.isNullOrEmpty() || !CLASS_EXIT_EXPERIMENT_GOAL_IDS.contains(goalId) || user == null) return "Control"
        return experimentRepository.setupExperiment(
            "class_exit_experience",
            user,
            goalId,
            true
        )
    }

    private var goalUid: String = ""
    /**
     * Assigned only when the author uid is present; reading it before that throws.
     */
    private lateinit var educatorUid: String
    fun setUpFloatingDialogData(it: ApiState.Success<ClassFeedbackDetailResponse>) {
        it.data.author?.uid?.let { educatorUid ->
            this.educatorUid = educatorUid
            if (it.data.programme?.isSpecial == true) {
                viewModelScope.launch(Dispatchers.IO) {
                    fetchBatchDialogData(educatorUid)
                }
            }
        }
    }

    suspend fun fetchBatchDialogData(educatorUid: String) {
        initBatchRecommendationExperiment(goalUid)
        getLevelConfig()
        fetchBatchRecommendationDataForFloatingDialog(educatorUid)
    }

    var classUid: String? = null
    var courseUid: String? = null
    private var currentGoal: CurrentGoal? = null
    private var sessionTime: Int? = null

    fun goToLiveClassScreen(context: Context, classMetaData: ClassMetaData) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val encodedMetaData: String = moshi.adapter(ClassMetaData::class.java)
                    .toJson(classMetaData)
                // Navigation happens only when both classUid and courseUid are set. The metadata
                // JSON is URI-encoded before being passed on.
                classUid?.let { classUid ->
                    courseUid?.let { courseUid ->
                        navigationHelper.getReactNativeNavigation().goToClassRedirectionScreen(context = context, regularClassId = classUid, preparationId = null, isRespectAreaPurchasedCheck = true, isSpecialClass = false, parentCourseId = courseUid, specialClassMetaData = Uri.encode(encodedMetaData))
                    }
                }
            }
            catch (e: Exception) {
                // Serialization or navigation failures are only printed, so the user stays on the
                // current screen.
                e.printStackTrace()
            }
        }
    }

}
