/*
 * Holds the state of a post-class screen: the finished class's uid and flags, the selected goal,
 * and LiveData for recommendations and class details, which are loaded from AadRepository on an
 * IO-dispatched scope. Each fetch posts Loading, then Success with the body or Error with the
 * response's error data. Recommendations need both classUid and a goal set first through
 * setCurrentGoal. goToClass sends the user to a class either directly or through a device-limit
 * check, and the download sheets need classUid, with the PDF sheet also needing class details that
 * loaded successfully.
 */
package com.quadator.askadoubt.postclassrecommendation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.askadoubt.data_models.RecommendedCourseData
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.mibezo.openhouse.OpenHouseSessionManager
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.FeatureSessionData
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import javax.inject.Inject

class PostClassRecommendationViewModel @Inject constructor(
    private val aadRepository: AadRepository,
    private val moshi: Moshi,
    private val navigationHelper: NavigationInterface,
    private val specialClassDetailNavigation: SpecialClassDetailNavigation,
) : ViewModel() {

    var isFiveMinSv: Boolean = false
    var classUid: String? = null
    /**
     * Starts at 5 and is replaced by the server's autoPlayTimer after each successful
     * recommendation fetch, falling back to 5 when the body has none.
     */
    var timer: Int = AUTO_PLAY_TIMER
    var shouldAutoPlay: Boolean = false
    var goalName: String? = null
    private val viewModelIOScope = viewModelScope + Dispatchers.IO

    var lessonTitle: String? = null
    var lessonDuration: Int = 0
    var isLive: Boolean = false
    /**
     * live and fiveMinSv delegate to isLive and isFiveMinSv, so both names share one stored value;
     * the JVM setter names are changed because each pair would otherwise produce the same setter
     * signature.
     */
    @set:JvmName("putLive")
    var live: Boolean by ::isLive
    @set:JvmName("putFiveMinSv")
    var fiveMinSv: Boolean by ::isFiveMinSv
    /**
     * Reads the LiveData's current value, so a goal just posted through the setter may not be
     * visible yet; the setter ignores null or empty uids.
     */
    @set:JvmName("putCurrentGoal")
    var currentGoal: String?
        get() = currentGoalUidLiveData.value
        set(value) = setCurrentGoal(value)

    private val _currentGoalUidLiveData = MutableLiveData<String>()
    val currentGoalUidLiveData: LiveData<String> = _currentGoalUidLiveData
    private val _recommendationLiveData = MutableLiveData<ApiState<RecommendedCourseData>>()
    val recommendationLiveData: LiveData<ApiState<RecommendedCourseData>> = _recommendationLiveData
    private val _classDetails =
        MutableLiveData<ApiState<ClassFeedbackDetailResponse>>()
    val classDetails: LiveData<ApiState<ClassFeedbackDetailResponse>> = _classDetails

    /**
     * Runs off the main thread, so every update uses postValue; the returned Job lets callers
     * cancel or wait.
     */
    fun fetchRecommendations(isVerticalScroll: Boolean = false) = viewModelIOScope.launch {
        if (classUid.isNullOrEmpty()) return@launch
        // Because setCurrentGoal uses postValue, calling this right after setting a goal can still
        // see the old or empty value and return without fetching.
        if (currentGoalUidLiveData.value.isNullOrEmpty()) {
            return@launch
        }
        _recommendationLiveData.postValue(ApiState.Loading)
        val response =
            aadRepository.fetchRecommendedClasses(
                classId = classUid ?: "",
                isFiveminSV = isFiveMinSv,
                goalUid = currentGoalUidLiveData.value ?: "",
                isVerticalScroll = isVerticalScroll
            )
        if (response is NetworkResponse.Success) {
            timer = response.body.autoPlayTimer ?: AUTO_PLAY_TIMER
            _recommendationLiveData.postValue(ApiState.Success(response.body))
        } else {
            _recommendationLiveData.postValue(ApiState.Error(response.errorData))
        }
    }

    fun fetchClassDetails() = viewModelIOScope.launch {
        if (classUid.isNullOrEmpty()) return@launch
        _classDetails.postValue(ApiState.Loading)
        val response = aadRepository.fetchFeedbackCarDetails(classUid ?: "")
        if (response is NetworkResponse.Success) {
            _classDetails.postValue(ApiState.Success(response.body))
        } else {
            _classDetails.postValue(ApiState.Error(response.errorData))
        }
    }


    fun setCurrentGoal(goalUid: String?) {
        if (goalUid.isNullOrEmpty()) {
            return
        }
        // Loading is posted before the new goal, so observers show a loading state while
        // recommendations for that goal are pending.
        _recommendationLiveData.postValue(ApiState.Loading)
        _currentGoalUidLiveData.postValue(goalUid ?: "")
    }

    fun goToClass(
        classUid: String?,
        context: Context,
        autoPlay: Boolean = false
    ) = viewModelIOScope.launch {
        if (classUid.isNullOrEmpty()) return@launch
        try {
            val classMetaData = ClassMetaData(
                clickSource = "Post class screen",
                sourceScreen = "Post class screen",
                autoplay = autoPlay
            )
            val json =
                moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)

            // An existing open-house session routes straight to the redirection screen; without
            // one, the device-limit flow validates usage and opens a session with the goal, goal
            // name and JSON metadata.
            val currentSession = OpenHouseSessionManager.currentSession()

            if (currentSession != null) {
                navigationHelper.reactNativeNavigation.goToClassRedirectionScreen(
                    context,
                    classUid
                    , courseSlug = null
                )
            } else {
                navigationHelper.deviceLimitationNavigation.validatePrimaryUsageAndOpenSession(
                    context = context,
                    currentGoalUidLiveData.value ?: "",
                    goalName ?: "",
                    FeatureSessionData(
                        classUid,
                        sessionDetails = null, classMetaDataJSON = json
                    )
                )
            }
        } catch (e: Exception) {
            // Failures are only printed; no LiveData is updated and no navigation happens.
            e.printStackTrace()
        }
    }

    fun reset() {
        // Uses setValue rather than postValue, so this must be called on the main thread.
        _classDetails.value = ApiState.Loading
        _recommendationLiveData.value = ApiState.Loading
    }

    fun showDownloadClassBottomSheet(childFragmentManager: FragmentManager) {
        if (classUid.isNullOrEmpty()) return
        specialClassDetailNavigation.showDownloadSpecialClassBottomSheet(
            classUid ?: "",
            childFragmentManager
        )
    }

    fun showDownloadClassPDFBottomSheet(childFragmentManager: FragmentManager) {
        if (classUid.isNullOrEmpty()) return
        // The PDF sheet needs loaded details for its title and file URL, so it stays closed while
        // details are loading or failed.
        if (_classDetails.value !is ApiState.Success) return
        val classFeedbackDetailResponse =
            (_classDetails.value as? ApiState.Success)?.data
        // The URL prefers the annotated slides and falls back to the version without annotations;
        // if neither exists, null is passed on.
        specialClassDetailNavigation.showDownloadSpecialClassPDFBottomSheet(
            classUid = classUid ?: "",
            title = classFeedbackDetailResponse?.name,
            url = classFeedbackDetailResponse?.slidesPdf?.withAnnotation ?: classFeedbackDetailResponse?.slidesPdf?.noAnnotation,
            fileName = classFeedbackDetailResponse?.name,
            childFragmentManager = childFragmentManager
        )
    }

    companion object {
        private const val AUTO_PLAY_TIMER = 5
    }
}
