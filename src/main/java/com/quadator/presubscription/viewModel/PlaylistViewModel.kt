/*
 * Backs a playlist screen by loading the playlist header and pages of lessons, tracking the
 * current goal and private user, and following or unfollowing the playlist's educator.
 * fetchPlayListLessonDetails drives paging through shared state (offset, hasNextPage,
 * isFirstApiCall, pageState) and appends each page to playListLessonsData; on the first call it
 * also fetches the header in parallel. resetPage cancels a running load and clears that state, and
 * refreshPage runs reset and then fetchNextPage on the main thread, in that order. Work on IO
 * threads publishes its results with postValue.
 */
package com.quadator.presubscription.viewModel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.community.api.data.CommunityHomeForceUpdateEvent
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.home.api.data.PageState
import com.quadator.presubscription.data.playlist.Author
import com.quadator.presubscription.data.playlist.LearnerMeta
import com.quadator.presubscription.data.playlist.PlayListHeaderData
import com.quadator.presubscription.data.playlist.PlayListHeaderResponse
import com.quadator.presubscription.data.playlist.PlayListLesson
import com.quadator.presubscription.repository.PlaylistRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class PlaylistViewModel constructor(
    private val playlistRepository: PlaylistRepository,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val educatorProfileNavigation: EducatorProfileNavigation,
) : ViewModel() {

    companion object {
        /**
         * Sent as lessonLimit for each page; it is also the step added to offset when the next URL
         * carries no offset.
         */
        private const val LESSON_LIST_API_RESPONSE_LIMIT = 10
    }

    val currentGoal: MutableLiveData<CurrentGoal> = MutableLiveData()
    val currentGoalUid: MutableLiveData<String> = MutableLiveData()
    val privateUserData: MutableLiveData<PrivateUser> = MutableLiveData()
    var educator: Author? = null
    var isFollowingEducator: Boolean = false
    /**
     * Set true while a follow or unfollow request runs and reset on either outcome; it is written
     * from an IO thread.
     */
    var followRequestLoading: Boolean = false
    /**
     * fetchNextPage and refreshPage read this id, so it must be set before paging through them.
     */
    var playListId: String = ""
    private var _followResponse = MutableLiveData<Boolean>()
    val followResponse: LiveData<Boolean>
        get() = _followResponse

    private var _unFollowResponse = MutableLiveData<Boolean>()
    val unFollowResponse: LiveData<Boolean>
        get() = _unFollowResponse

    private var _playListHeaderData = MutableLiveData<PlayListHeaderData?>()
    val playListHeaderData: LiveData<PlayListHeaderData?>
        get() = _playListHeaderData

    private var _playListMetaData = MutableLiveData<LearnerMeta?>()
    val playListMetaData: LiveData<LearnerMeta?>
        get() = _playListMetaData

    private var _playListLessonsData = MutableLiveData<List<PlayListLesson>?>()
    val playListLessonsData: LiveData<List<PlayListLesson>?>
        get() = _playListLessonsData

    /**
     * LOADING doubles as the guard that stops a second page load from starting while one is in
     * flight.
     */
    private var _pageState = MutableLiveData(PageState.UNDEFINED)
    val pageState: LiveData<PageState>
        get() = _pageState

    private val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData>> by lazy {
        MutableLiveData()
    }
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy {
        _educatorLevelsConfig
    }

    /**
     * Start index of the next page requested; it comes from the server's next URL when that URL
     * carries one.
     */
    private var offset = 0
    private var hasNextPage: Boolean = true
    /**
     * While true, a load also requests the header, and the page fails unless both requests
     * succeed.
     */
    private var isFirstApiCall: Boolean = true
    private var pageUrl: String = ""
    /**
     * Kept so resetPage can cancel an in-flight page load.
     */
    private var loadJob: Job? = null

    init {
        // Collects for the ViewModel's lifetime and skips null goals; the uid is published before
        // the goal object.
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                it?.let {
                    currentGoalUid.value = it.uid!!
                    currentGoal.value = it
                }
            }
        }

        fetchPrivateUser()
    }

    /**
     * Reads the user on IO and assigns it back on the main dispatcher; a null user leaves
     * privateUserData unchanged.
     */
    private fun fetchPrivateUser() = viewModelScope.launch {
        val user = withContext(Dispatchers.IO) {
             userRepository.getPrivateUser()
        }
        user?.let {
            privateUserData.value = it
        }
    }

    fun getLevelConfig(){
        // Skips the request once a config is loaded; otherwise it fetches on IO and posts it as a
        // map keyed by Int.
        if(educatorLevelsConfig.value != null) return
        viewModelScope.launch(Dispatchers.IO) {
            _educatorLevelsConfig.postValue(commonRepository.getEducatorLevelConfig().toMap())
        }
    }

    fun fetchPlayListLessonDetails(
        playListId: String,
    ) {
        // Sets LOADING synchronously with setValue, so it must run on the main thread; a repeat
        // call made before the job starts then returns here.
        if(pageState.value == PageState.LOADING || !hasNextPage) return
            _pageState.value = PageState.LOADING
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                if(isFirstApiCall) {
                    // The header request runs concurrently with the lesson request and is awaited
                    // only after the lessons return.
                    val header = async { fetchPlayListHeaderDetails(playListId) }
                    val response = playlistRepository.fetchPlayListLessonDetails(
                        playListId,
                        lessonLimit = LESSON_LIST_API_RESPONSE_LIMIT,
                        offset = offset
                    )
                    // If either request fails, the state becomes ERROR and isFirstApiCall stays
                    // true, so the next attempt fetches the header again.
                    if(header.await() is NetworkResponse.Success) {
                        if(response is NetworkResponse.Success) {
                            val bodyResults = response.body.results ?: listOf()
                            // The new page is appended to the lessons already shown, not
                            // substituted for them.
                            val listData = _playListLessonsData.value?.toMutableList() ?: mutableListOf()
                            listData.addAll(bodyResults)
                            val next = response.body.next
                            // For a next URL ending in "?offset=20&limit=10" the offset becomes
                            // 20; when next is null or has no offset parameter, 0 becomes 10.
                            offset = getOffsetFromUrl(next) ?: (offset + LESSON_LIST_API_RESPONSE_LIMIT)
                            // A null or empty next marks the last page, and later calls return
                            // early.
                            hasNextPage = !next.isNullOrEmpty()
                            isFirstApiCall = false
                            _playListLessonsData.postValue(listData)
                            _pageState.postValue(PageState.SUCCESS)
                        }else {
                            _pageState.postValue(PageState.ERROR)
                        }
                    }else {
                        _pageState.postValue(PageState.ERROR)
                    }
                }else{
                    // Later pages fetch only lessons; the header from the first load stays as
                    // published.
                    val response = playlistRepository.fetchPlayListLessonDetails(
                        playListId,
                        lessonLimit = LESSON_LIST_API_RESPONSE_LIMIT,
                        offset = offset
                    )
                    if(response is NetworkResponse.Success) {
                        val bodyResults = response.body.results ?: listOf()
                        val listData = _playListLessonsData.value?.toMutableList() ?: mutableListOf()
                        listData.addAll(bodyResults)
                        val next = response.body.next
                        offset = getOffsetFromUrl(next) ?: (offset + LESSON_LIST_API_RESPONSE_LIMIT)
                        hasNextPage = !next.isNullOrEmpty()
                        isFirstApiCall = false
                        _playListLessonsData.postValue(listData)
                        _pageState.postValue(PageState.SUCCESS)
                    }else {
                        _pageState.postValue(PageState.ERROR)
                    }
                }
            }
    }

    private fun getOffsetFromUrl(url : String?): Int? {
        // A null URL is parsed as an empty string, which has no query, so the result is null.
        val uri = Uri.parse(url?: "")
        return uri.getQueryParameter("offset")?.toInt()
    }

    private suspend fun fetchPlayListHeaderDetails(playListId: String): NetworkResponse<PlayListHeaderResponse, ErrorResponse> {
            val response = playlistRepository.fetchPlayListHeaderDetails(playListId)
            if(response is NetworkResponse.Success) {
                // Only the first header entry is published; a null or empty list publishes null.
                _playListHeaderData.postValue(response.body.playListHeaderData?.getOrNull(0))
                _playListMetaData.postValue(response.body.learnerMeta)
            }
        // The response is returned so the first-page load can require header success.
        return response
    }

    fun followEducator(userName: String) {
        followRequestLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            // On success, a CommunityHomeForceUpdateEvent is posted on the default EventBus before
            // the flags change; any other response posts false and leaves isFollowingEducator as
            // it was.
            when(playlistRepository.followEducator(userName)) {
                is NetworkResponse.Success -> {
                    EventBus.getDefault().post(CommunityHomeForceUpdateEvent())
                    followRequestLoading = false
                    isFollowingEducator = true
                    _followResponse.postValue(true)
                }
                else -> {
                    followRequestLoading = false
                    _followResponse.postValue(false)
                }
            }
        }
    }

    fun unFollowEducator(userName: String) {
        followRequestLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            // Mirrors followEducator, but clears isFollowingEducator and reports through
            // unFollowResponse.
            when(playlistRepository.unFollowEducator(userName)) {
                is NetworkResponse.Success -> {
                    EventBus.getDefault().post(CommunityHomeForceUpdateEvent())
                    followRequestLoading = false
                    isFollowingEducator = false
                    _unFollowResponse.postValue(true)
                }
                else -> {
                    followRequestLoading = false
                    _unFollowResponse.postValue(false)
                }
            }
        }
    }

    fun fetchNextPage() {
        // Loads the page after the current offset for the stored playListId.
        if (hasNextPage) {
            fetchPlayListLessonDetails(playListId)
        }
    }

    fun resetPage() {
        // Resetting to UNDEFINED after cancelling clears the LOADING guard, or the next fetch
        // would return early.
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
            _pageState.value = PageState.UNDEFINED
        }
        offset = 0
        hasNextPage = true
        isFirstApiCall = true
        // Set to an empty list with setValue, so the next page appends to nothing; this must run
        // on the main thread.
        _playListLessonsData.value = listOf()
    }

    fun refreshPage() {
        // Runs on Main because both steps use setValue, and reset must come first so the fetch
        // starts at offset 0 with the guard cleared.
        viewModelScope.launch(Dispatchers.Main) {
            resetPage()
            fetchNextPage()
        }
    }

    fun goToNewEducatorProfile(context: Context, userName: String) {
        educatorProfileNavigation.goToEducatorProfileScreen(context, userName)
    }
}
