/*
 * Backs a syllabus "start learning" tab. It loads learning info for a topology and goal, fetches
 * notes for a concept, exposes educator levels and the current goal, and routes to live classes or
 * educator profiles. Network work runs in viewModelScope on Dispatchers.IO and is published with
 * postValue into private MutableLiveData, which is exposed as read-only LiveData. topologyUid must
 * be set before fetchInitialData is called, or no request is made.
 */
package com.quadator.syllabus.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mibezo.openhouse.OpenHouseSessionManager
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.FeatureSessionData
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.notes.api.NotesApi
import com.quadator.notes.api.data.remote.Note
import com.quadator.syllabus.data.remote.SyllabusLearning
import com.quadator.syllabus.repository.SyllabusRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SyllabusStartLearningTabViewModel constructor(
    val syllabusRepository: SyllabusRepository,
    private val moshi: Moshi,
    private val navigationHelper: NavigationInterface,
    private val commonRepository: CommonRepository,
    private val notesApi: NotesApi,
    private val educatorProfileNavigation: EducatorProfileNavigation
) : ViewModel() {

    /**
     * Written only by fetchLearningInfo. It stays null until a fetch with non-null topologyUid and
     * goalUid completes, and otherwise keeps its previous result.
     */
    var learningInfo: ApiState<SyllabusLearning>? = null
    /**
     * When null, fetchLearningInfo skips the request entirely.
     */
    var topologyUid: String? = null
    var isForFreeLearner = true

    private val _learningInfoLiveData = MutableLiveData<ApiState<SyllabusLearning>>()
    val learningInfoLiveData: LiveData<ApiState<SyllabusLearning>> = _learningInfoLiveData

    private val _loadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    private val _notesListLiveData: MutableLiveData<Triple<SyllabusLearning.Data.Children, String, List<Note>>> by lazy { MutableLiveData() }
    /**
     * Each error is paired with a retry lambda that repeats the same getNotes call.
     */
    private val _errorLiveDataData: MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>> by lazy { MutableLiveData() }
    private val _educatorLevelsMap: MutableLiveData<Map<Int, LevelData>> by lazy { MutableLiveData() }
    val loadingLiveData: LiveData<Boolean> by lazy { _loadingLiveData }
    val notesListLiveData: LiveData<Triple<SyllabusLearning.Data.Children, String, List<Note>>> by lazy { _notesListLiveData }
    val errorLiveData: LiveData<Pair<NetworkResponse.ErrorData, () -> Unit>> by lazy { _errorLiveDataData }
    val currentGoal: LiveData<CurrentGoal> by lazy { currentGoalMutable }
    val educatorLevelsMap : LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsMap }
    private val currentGoalMutable: MutableLiveData<CurrentGoal> by lazy { MutableLiveData() }

    /**
     * Mirrors commonRepository's goal flow for the ViewModel's lifetime. Collection stops when
     * viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                // Assigned directly rather than posted, because this coroutine runs on
                // viewModelScope's default main dispatcher.
                currentGoalMutable.value = it
            }
        }
    }

    /**
     * Emits Loading first, then the fetch result. educatorUid is passed on as the user uid and
     * educatorFilter as the day argument. The returned Job lets callers cancel or join.
     */
    fun fetchInitialData(goalUid: String, educatorUid: String?, educatorFilter: Int) = viewModelScope.launch(Dispatchers.IO) {

        _learningInfoLiveData.postValue(ApiState.Loading)

        val learningInfoAsync = async {
            fetchLearningInfo(goalUid, educatorUid, educatorFilter)
        }

        // The async is awaited at once, so the fetch runs sequentially inside this coroutine.
        learningInfoAsync.await()

        // Both branches post whatever learningInfo holds. When the fetch was skipped, that is the
        // prior result, or null on a first call.
        if (learningInfo is ApiState.Error) {
            _learningInfoLiveData.postValue(learningInfo)
        } else {
            _learningInfoLiveData.postValue(learningInfo)
        }
    }

    /**
     * Writes learningInfo only when both topologyUid and goalUid are non-null. Any non-Success
     * response becomes ApiState.Error carrying its errorData.
     */
    suspend fun fetchLearningInfo(goalUid: String?, userUid: String?,day: Int){
        topologyUid?.let { topologyUid ->
            goalUid?.let { goalUid ->
                when (val response = syllabusRepository.fetchStartLearningInfo(topologyUid,goalUid,userUid,day)) {
                    is NetworkResponse.Success -> {
                        learningInfo = ApiState.Success(response.body)
                    }
                    else -> {
                        learningInfo = ApiState.Error(response.errorData)
                    }
                }
            }
        }
    }
    fun goToLiveClass(context:Context,goalUid: String?,goalName:String?,uid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The metadata is serialized with Moshi and passed as a JSON blob to whichever
                // navigation path runs below.
                val classMetaData = ClassMetaData("syllabus", null, null, SOURCE_SYLLABUS_FEED, false, "Educator Profile")
                val jsonBlob = moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                val currentSession = OpenHouseSessionManager.currentSession()
                // With an active OpenHouse session, the flow goes straight to class redirection.
                // Otherwise the device-limitation flow validates primary usage and opens a session
                // first.
                if (currentSession != null) {
                    navigationHelper.reactNativeNavigation.goToClassRedirectionScreen(
                        context,
                        uid.orEmpty(),
                        null,
                        false,
                        false,
                        null,
                        jsonBlob, false
                    )
                } else {
                    navigationHelper.deviceLimitationNavigation.validatePrimaryUsageAndOpenSession(context,goalUid,goalName,
                        FeatureSessionData(
                            uid.orEmpty(), null, true, false, null, jsonBlob, true
                        )
                    )
                }
            } catch (e: Exception) {
                // Serialization and navigation failures are printed and swallowed, so the caller
                // gets no signal.
                e.printStackTrace()
            }
        }
    }

    /**
     * A null children argument does nothing. Otherwise loading is set true before the request and
     * false after either outcome.
     */
    fun getNotes(children: SyllabusLearning.Data.Children?, topicGroupName: String) {
        children?.let { concept ->
            viewModelScope.launch (Dispatchers.IO) {
                _loadingLiveData.postValue(true)
                // A missing concept uid is sent as an empty string.
                when (val response = notesApi.getNotes(concept.uid ?: "", SOURCE_SYLLABUS_FEED)) {
                    is NetworkResponse.Success -> {
                        _notesListLiveData.postValue(Triple(concept, topicGroupName, response.body))
                    }

                    else -> {
                        _errorLiveDataData.postValue(response.errorData to { getNotes(concept, topicGroupName) })
                    }
                }
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * A null or empty goalUid skips the onboarding call. The result of the repository call is not
     * observed.
     */
    fun onboardSyllabusForD7(goalUid: String?) = viewModelScope.launch(Dispatchers.IO) {
        goalUid?.let {
            if (goalUid.isNotEmpty()) {
                syllabusRepository.onboardSyllabusForD7(mapOf("goal_uid" to goalUid))
            }
        }
    }

    fun getEducatorLevelsConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val levels = commonRepository.getEducatorLevelConfig()
            // If toMap returns null, nothing is posted and observers keep the previous map.
            val map: Map<Int, LevelData>? = levels.toMap()
            map?.let {
                _educatorLevelsMap.postValue(it)
            }
        }
    }

    /**
     * Unlike goToLiveClass, this runs synchronously on the caller's thread.
     */
    fun goToNewEducatorProfile(context: Context, userName: String) {
        educatorProfileNavigation.goToEducatorProfileScreen(
            context, userName
        )
    }

    companion object {
        /**
         * Source tag shared by the notes request and the live-class metadata.
         */
        const val SOURCE_SYLLABUS_FEED = "syllabus_feed"
        const val FREE_LEARNER_DEFAULT_PRACTISE_QUESTION_COUNT = 5
    }
}
