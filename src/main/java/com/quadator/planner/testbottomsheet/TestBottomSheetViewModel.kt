/*
 * Backs a test bottom sheet: it loads educator level config when created, fetches test details for
 * a test id together with the current goal, adds or removes bookmarks, and passes navigation
 * requests to injected navigators. Results and errors reach observers only through LiveData
 * fields, posted from IO coroutines. Test details and goal collection run in viewModelScope and
 * stop when the ViewModel is cleared. Bookmark calls run in their own scopes and are held in job
 * fields so the cancel methods can stop them. Add and remove share one success LiveData and one
 * error LiveData.
 */
package com.quadator.planner.testbottomsheet

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.planner.api.data.remote.BookmarkNetworkResponse
import com.quadator.planner.data.remote.BookmarkResponseFailure
import com.quadator.planner.data.remote.BookmarkResponseSuccess
import com.quadator.planner.data.remote.TestDetailsResponseFailure
import com.quadator.planner.data.remote.TestDetailsResponseSuccess
import com.quadator.planner.testbottomsheet.data.local.SyllabusListItem
import com.quadator.planner.testbottomsheet.data.remote.QuizItemDetails
import com.quadator.planner.testbottomsheet.data.remote.QuizItemDetailsSyllabus
import com.quadator.planner.ui.PlannerItemClickRepository
import com.quadator.testfeature.api.TestFeatureNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class TestBottomSheetViewModel @Inject constructor(
    private val repository: PlannerItemClickRepository,
    private val navigationHelper: NavigationInterface,
    private val commonRepository: CommonRepository,
    private val testFeatureNavigation: TestFeatureNavigation
) : ViewModel() {
    companion object {
        const val OFFLINE_TEST_SERIES_PROGRAMME_TYPE = 10
    }

    /**
     * Holds only the latest add request; a second addBookmark call replaces the reference, so
     * cancelAddBookmark can cancel just the most recent one.
     */
    private var addBookmarkJob: Job? = null
    private var removeBookmarkJob: Job? = null

    val testDetailsInfo = MutableLiveData<QuizItemDetails>()
    val testDetailsError = MutableLiveData<String>()
    val bookmarkResponse = MutableLiveData<BookmarkNetworkResponse>()
    val bookmarkResponseError = MutableLiveData<String>()
    val currentGoalLiveData = MutableLiveData<CurrentGoal>()
    /**
     * Read-only view over _educatorLevelsConfig, which fetchLevelConfig fills; both are created
     * lazily on first access.
     */
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsConfig }
    val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData>> by lazy {
        MutableLiveData<Map<Int, LevelData>>()
    }

    init {
        // Runs at construction, so the config is requested before any observer attaches; LiveData
        // keeps the last posted map for observers that attach later.
        fetchLevelConfig()
    }

    fun fetchLevelConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository
                .getEducatorLevelConfig()
                .toMap()?.let {
                    _educatorLevelsConfig.postValue(it)
                }
        }
    }

    fun getCurrentGoal() {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection lasts until viewModelScope is cancelled. Each call to getCurrentGoal
            // starts another collector, so two calls post every goal twice.
            commonRepository.currentGoalFlow.collect {
                currentGoalLiveData.postValue(it)
            }
        }
    }

    fun getTestDetails(testId: String) = viewModelScope.launch(Dispatchers.IO) {
        // Waits 300 ms on the IO dispatcher before the request is made.
        delay(300)
        // Reads the goal id once from the flow's current value; when no goal is set, null is
        // passed to the repository.
        val goalId = commonRepository.currentGoalFlow.value?.uid
        when (val response = repository.getTestDetails(testId, goalId)) {
            is TestDetailsResponseSuccess -> {
                testDetailsInfo.postValue(response.quizItemDetails)
            }
            is TestDetailsResponseFailure -> {
                testDetailsError.postValue(response.error)
            }
        }
    }

    /**
     * Maps each syllabus entry one-to-one and keeps the order; an empty list gives an empty list.
     */
    fun getSyllabusInfoItems(syllabusInfo: List<QuizItemDetailsSyllabus>): List<SyllabusListItem> {
        return syllabusInfo.map { syllabus ->
            SyllabusListItem(syllabus.name, syllabus.concepts, syllabus.color)
        }
    }

    fun addBookmark(entityType: Int, objectId: String) {
        // Launched in a new scope, not viewModelScope, so the request keeps running after the
        // ViewModel is cleared unless cancelAddBookmark is called.
        addBookmarkJob = CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.addBookmark(entityType, objectId)) {
                is BookmarkResponseSuccess -> {
                    // Posts to the same LiveData as removeBookmark, so an observer can't tell
                    // which call produced the value.
                    bookmarkResponse.postValue(response.bookmarkResponse)
                }
                is BookmarkResponseFailure -> {
                    bookmarkResponseError.postValue(response.error)
                }
            }
        }
    }

    fun cancelAddBookmark() {
        // Does nothing if no add request has been started yet.
        addBookmarkJob?.cancel()
    }

    fun removeBookmark(entityType: Int, objectId: String) {
        // Like addBookmark, this runs outside viewModelScope, and the reference is replaced on
        // each call.
        removeBookmarkJob = CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.removeBookmark(entityType, objectId)) {
                is BookmarkResponseSuccess -> {
                    bookmarkResponse.postValue(response.bookmarkResponse)
                }
                is BookmarkResponseFailure -> {
                    bookmarkResponseError.postValue(response.error)
                }
            }
        }
    }

    fun cancelRemoveBookMark() {
        removeBookmarkJob?.cancel()
    }

    fun goToTestRedirectionScreen(
        context: Context,
        uid: String,
        metaString: String,
        isInAppRNEnabled: Boolean
    ) {
        // Passes every argument unchanged to the React Native navigator.
        navigationHelper.reactNativeNavigation.goToTestRedirectionScreen(
            context,
            uid,
            metaString,
            isInAppRNEnabled
        )
    }

    fun goToPlusTestSeriesScreen(
        context: Context,
        slug: String,
        uid: String,
        isInAppRNEnabled: Boolean
    ) {
        navigationHelper.reactNativeNavigation
            .goToPlusTestSeriesScreen(
                context,
                slug,
                uid,
                isInAppRNEnabled
            )
    }

    fun goToTestResultsScreen(context: Context, uid: String, sessionId: String) {
        // Routed through testFeatureNavigation, not navigationHelper, together with the session id
        // of the attempt.
        testFeatureNavigation.openTestReportScreen(context, uid, sessionId)
    }

    fun goToProfile(context: Context, username: String, isInAppReactEnabled: Boolean) {
        navigationHelper.reactNativeNavigation.goToProfile(context, username, isInAppReactEnabled)
    }

    fun goToSubjectiveTestScreen(context: Context, uid: String) {
        // Opens the test detail screen of testSeriesNavigation for the given uid.
        navigationHelper.testSeriesNavigation.goToTestDetailScreen(
            context, uid
        )
    }

    fun goToTestSeriesScreen(context: Context, testSeriesId: String) {
        testFeatureNavigation.openTestSeriesDetail(context, testSeriesId)
    }
}
