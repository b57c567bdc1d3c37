/*
 * Backs a test bottom sheet: it loads test details and the current goal, adds or removes
 * bookmarks, and hands navigation off to React Native screens. Every network call runs on
 * Dispatchers.IO and reports through postValue into a paired success LiveData and error LiveData,
 * so the UI must observe both.
 */
package com.quadator.unacademyhome.planner.ui.testBottomSheet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.BookmarkNetworkResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.quizDetailsModel.QuizItemDetails
import com.quadator.consumption.entitiesModule.quizDetailsModel.QuizItemDetailsSyllabus
import com.quadator.unacademyhome.calendar.models.BookmarkResponseFailure
import com.quadator.unacademyhome.calendar.models.BookmarkResponseSuccess
import com.quadator.unacademyhome.calendar.models.TestDetailsResponseFailure
import com.quadator.unacademyhome.calendar.models.TestDetailsResponseSuccess
import com.quadator.unacademyhome.planner.ui.PlannerItemClickRepository
import com.quadator.unacademyhome.planner.ui.SyllabusListItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TestBottomSheetViewModel @Inject constructor(
    private val repository: PlannerItemClickRepository,
    private val navigationHelper : NavigationInterface,
    private val commonRepository: CommonRepository
) : ViewModel() {

    /**
     * Filled by getTestDetails; a success posts here and a failure posts its error string to
     * testDetailsError instead.
     */
    val testDetailsInfo = MutableLiveData<QuizItemDetails>()
    val testDetailsError = MutableLiveData<String>()

    val bookmarkResponse = MutableLiveData<BookmarkNetworkResponse>()
    val bookmarkResponseError = MutableLiveData<String>()

    val currentGoalLiveData = MutableLiveData<CurrentGoal>()
    /**
     * Only the latest job is kept, so a second addBookmark call replaces the reference and
     * cancelAddBookmark then cancels just that newest request.
     */
    private var addBookmarkJob: Job? = null
    private var removeBookmarkJob: Job? = null
    /**
     * Each call starts another collector that keeps posting every goal the flow emits until
     * viewModelScope is cancelled, so repeated calls post each emission more than once.
     */
    fun getCurrentGoal(){
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getCurrentGoalFlow().collect {
                currentGoalLiveData.postValue(it)
            }
        }
    }
    /**
     * The Job is returned so the caller can join or cancel the load; the 300 ms delay runs before
     * the repository request.
     */
    fun getTestDetails(testId: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            when (val response = repository.getTestDetails(testId)) {
                is TestDetailsResponseSuccess -> testDetailsInfo.postValue(response.quizItemDetails)
                is TestDetailsResponseFailure -> testDetailsError.postValue(response.error)
            }
        }
    }

    /**
     * Maps one to one in input order, copying name, concepts and colour; an empty list gives an
     * empty list.
     */
    fun getSyllabusInfoItems(syllabusInfo : List<QuizItemDetailsSyllabus>): List<SyllabusListItem> =
        syllabusInfo.map {
            SyllabusListItem(it.name, it.concepts, it.color)
        }

    fun addBookmark(entityType: Int, objectId: String) {
       // Launched in a new CoroutineScope rather than viewModelScope, so clearing the ViewModel
       // does not cancel it; only the stored job reference can.
       addBookmarkJob = CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.addBookmark(entityType, objectId)) {
                is BookmarkResponseSuccess -> bookmarkResponse.postValue(response.bookmarkResponse)
                is BookmarkResponseFailure -> bookmarkResponseError.postValue(response.error)
            }
        }
    }
    fun cancelAddBookmark(){
        addBookmarkJob?.cancel()
    }

    /**
     * Add and remove both post into the same bookmarkResponse and bookmarkResponseError, so the
     * LiveData alone does not show which call produced a value.
     */
    fun removeBookmark(entityType: Int, objectId: String) {
        removeBookmarkJob = CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.removeBookmark(entityType, objectId)) {
                is BookmarkResponseSuccess -> bookmarkResponse.postValue(response.bookmarkResponse)
                is BookmarkResponseFailure -> bookmarkResponseError.postValue(response.error)
            }
        }
    }
    fun cancelRemoveBookMark(){
        removeBookmarkJob?.cancel()
    }
    /**
     * Navigation methods add no logic and pass their arguments straight to the React Native
     * navigator.
     */
    fun goToTestRedirectionScreen(context: Context, uid: String, metaString: String) {
        navigationHelper.reactNativeNavigation.goToTestRedirectionScreen(context, uid, metaString)
    }
    fun goToPlusTestSeriesScreen(context: Context, slug: String, uid: String) {
        navigationHelper.reactNativeNavigation
            .goToPlusTestSeriesScreen(context, slug, uid)
    }

    fun goToTestResultsScreen(
        context: Context, slug: String, uid: String, sessionId: String
    ) {
        navigationHelper.reactNativeNavigation
            .goToTestResultsScreen(context, slug, uid, sessionId)
    }

    fun goToProfile(context: Context, username: String) {
        navigationHelper.reactNativeNavigation.goToProfile(context, username)
    }

}
