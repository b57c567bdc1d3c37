/*
 * Backs a session bottom sheet: it loads a session's details from PlannerItemClickRepository,
 * tracks and starts that session's video download through VideoDownloadInterface, adds and removes
 * bookmarks, and hands screen changes to NavigationInterface. Results reach the UI only through
 * the MutableLiveData fields, which background coroutines update with postValue. A successful
 * detail load also stores a Moshi JSON, URI-encoded copy of the details, which
 * goToClassRedirectionScreen later passes on. Bookmark calls refresh the details only if
 * setSessionId was called first.
 */
package com.quadator.unacademyhome.planner.ui.sessionBottomSheet

import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.BookmarkNetworkResponse
import com.quadator.consumption.entitiesModule.sessionDetailsModel.SessionItemDetails
import com.quadator.consumption.oldNetworkingModule.LessonDownloadOptions
import com.quadator.consumption.oldNetworkingModule.LessonDownloadProgressUpdateListener
import com.quadator.consumption.oldNetworkingModule.VideoDownloadInterface
import com.quadator.consumption.oldNetworkingModule.models.DownloadLessonCommonInterface
import com.quadator.consumption.oldNetworkingModule.models.Lesson
import com.quadator.unacademyhome.calendar.models.BookmarkResponseFailure
import com.quadator.unacademyhome.calendar.models.BookmarkResponseSuccess
import com.quadator.unacademyhome.calendar.models.SessionDetailsResponseFailure
import com.quadator.unacademyhome.calendar.models.SessionDetailsResponseSuccess
import com.quadator.unacademyhome.planner.ui.PlannerItemClickRepository

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SessionBottomSheetViewModel @Inject constructor(
    private val repository: PlannerItemClickRepository,
    private val navigationHelper: NavigationInterface,
    private val videoDownloadInterface: VideoDownloadInterface,
    private val moshi: Moshi
) : ViewModel() {
    /**
     * Kept so cancelAddBookmark can cancel the in-flight request; each addBookmark call replaces
     * it, so only the latest request can be cancelled.
     */
    private var addBookmarkJob: Job? = null
    private var removeBookmarkJob: Job? = null
    val sessionDetailsInfo = MutableLiveData<SessionItemDetails>()
    val videoDownloadOptionsInfo = MutableLiveData<LessonDownloadOptions>()
    val sessionDetailsError = MutableLiveData<String>()
    val downloadProgressVisibility = MutableLiveData<Boolean>()
    /**
     * Set only through setSessionId, not by getSessionDetails; while null, bookmark success skips
     * the details refresh.
     */
    private var sessionId: String? = null
    val bookmarkResponse = MutableLiveData<BookmarkNetworkResponse>()
    val bookmarkResponseError = MutableLiveData<String>()
    val currentRealmDownloadInfo = MutableLiveData<DownloadLessonCommonInterface>()
    /**
     * Held so unRegisterToDownloadProgress can remove the same listener instance that was added.
     */
    private var downloadProgressUpdateListener: LessonDownloadProgressUpdateListener? = null
    /**
     * Stays null until saveSessionDetailsJson finishes, and keeps its previous value if
     * serialization throws.
     */
    private var sessionDetailsJSONUriEncoded: String? = null

    /**
     * Order on success: the current download record is posted before the details, and the JSON
     * copy is built last in its own coroutine. So an early goToClassRedirectionScreen call may
     * still pass null.
     */
    fun getSessionDetails(sessionId: String) = viewModelScope.launch(Dispatchers.IO) {
        when (val responseRepository = repository.getSessionDetails(sessionId)) {
            is SessionDetailsResponseSuccess -> {
                getCurrentRealmDownloadInfo(sessionId)
                sessionDetailsInfo.postValue(responseRepository.sessionItemDetails)
                saveSessionDetailsJson(responseRepository.sessionItemDetails)
            }
            is SessionDetailsResponseFailure -> sessionDetailsError.postValue(responseRepository.error)
        }
    }

    /**
     * Runs in a standalone scope rather than viewModelScope, so clearing the view model does not
     * cancel it; nothing waits for it to finish.
     */
    fun refreshSessionDetails(sessionId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.refreshSessionDetails(sessionId)
        }
    }

    fun saveSessionDetailsJson(sessionDetails: SessionItemDetails) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The Moshi adapter turns the details into JSON, and Uri.encode escapes it, so it
                // can travel as one string argument.
                val sessionDeatailsJson = moshi.adapter(SessionItemDetails::class.java).toJson(sessionDetails)
                sessionDetailsJSONUriEncoded = Uri.encode(sessionDeatailsJson)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The listener hears updates for every lesson and posts only those whose lesson uid equals
     * this sessionId. For example, registering "abc" ignores an update for lesson "xyz".
     */
    fun registerToDownloadProgress(sessionId: String) = viewModelScope.launch {
        downloadProgressUpdateListener =
            object : LessonDownloadProgressUpdateListener {
                override fun onUpdate(lesson: DownloadLessonCommonInterface) {
                    // Check if the update was for this sessionId
                    if(sessionId == lesson.lesson.uid) {
                        currentRealmDownloadInfo.postValue(lesson)
                    }
                }
            }
        videoDownloadInterface.addLessonDownloadProgressListener(downloadProgressUpdateListener!!)
    }

    fun unRegisterToDownloadProgress() = viewModelScope.launch {
        downloadProgressUpdateListener?.let {videoDownloadInterface.removeLessonDownloadProgressListener(it)}
    }

    /**
     * Suspends until the download record is fetched, posts it for observers and also returns it,
     * so a caller can use it directly.
     */
    suspend fun getCurrentRealmDownloadInfo(sessionId: String): DownloadLessonCommonInterface {
        val dlc = videoDownloadInterface.getDownloadLesson(sessionId)
        currentRealmDownloadInfo.postValue(dlc)
        return dlc

    }

    fun cancelDownload(lesson: Lesson) = viewModelScope.launch(Dispatchers.IO) {
        videoDownloadInterface.cancelDownload(lesson)
    }

    /**
     * setValue runs on the calling thread, so this must be called from the main thread. The
     * indicator is hidden here only when downloadLesson returns false; a true status leaves it
     * showing.
     */
    fun downloadLesson(lessonId: String?, videoFileName : String?, metaData: String?) {
        downloadProgressVisibility.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val status = videoDownloadInterface.downloadLesson(lessonId, videoFileName, metaData)
            if (!status) {
                downloadProgressVisibility.postValue(false)
            }
        }
    }

    fun getVideoDownloadOptionsInfo(sessionId: String, videoUrl: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val downloadOptions = videoDownloadInterface.getDownloadVideoOptions(sessionId, videoUrl)
            videoDownloadOptionsInfo.postValue(downloadOptions)
        }
    }

    /**
     * Uses its own IO scope and stores the Job. On success the details are refreshed first (only
     * if sessionId is set), then the bookmark response is posted. On failure, only the error
     * string is posted.
     */
    fun addBookmark(entityType: Int,objectId: String) {
        addBookmarkJob = CoroutineScope(Dispatchers.IO).launch {
            when (val response =
                repository.addBookmark(entityType, objectId)) {
                is BookmarkResponseSuccess -> {
                    sessionId?.let { refreshSessionDetails(it) }
                    bookmarkResponse.postValue(response.bookmarkResponse)
                }
                is BookmarkResponseFailure -> bookmarkResponseError.postValue(response.error)
            }
        }
    }

    fun setSessionId(id: String){
        sessionId = id
    }

    fun cancelAddBookmark(){
        addBookmarkJob?.cancel()
    }

    /**
     * Same flow as addBookmark, but it stores removeBookmarkJob, so only cancelRemoveBookMark
     * cancels it.
     */
    fun removeBookmark(entityType: Int,objectId: String){
        removeBookmarkJob = CoroutineScope(Dispatchers.IO).launch {
            when (val response =
                repository.removeBookmark(entityType, objectId)) {
                is BookmarkResponseSuccess -> {
                    sessionId?.let { refreshSessionDetails(it) }
                    bookmarkResponse.postValue(response.bookmarkResponse)
                }
                is BookmarkResponseFailure -> bookmarkResponseError.postValue(response.error)
            }
        }
    }

    fun cancelRemoveBookMark(){
        removeBookmarkJob?.cancel()
    }

    /**
     * Keys of the body map that saveNoteRead builds.
     */
    val OBJECT_UID: String = "object_uid"
    val OBJECT_TYPE: String = "object_type"

    /**
     * Builds a two-entry body, for example objectUid 42 and objectType 3 give {"object_uid": 42,
     * "object_type": 3}. It runs in viewModelScope on its default dispatcher and does not switch
     * to IO.
     */
    fun saveNoteRead(objectUid: Long, objectType: Int) = viewModelScope.launch {
        val body = mapOf(
            Pair(
                OBJECT_UID,
                objectUid
            ),Pair(OBJECT_TYPE, objectType)
        )
        repository.saveNoteRead(body)
    }

    /**
     * Passes the stored encoded JSON, which can be null if the details have not loaded or were not
     * serialized yet.
     */
    fun goToClassRedirectionScreen(context: Context, uid: String) = navigationHelper.reactNativeNavigation.goToClassRedirectionScreen(context, uid, sessionDetailsJSONUriEncoded)

    fun goToPlusCourseLandingScreen(context: Context, slug: String, uid: String) = navigationHelper.reactNativeNavigation.goToPlusCourseLandingScreen(context, slug, uid)

    fun goToProfile(context: Context, username: String) = navigationHelper.reactNativeNavigation.goToProfile(context, username)

    /**
     * Download is enabled and screenshots are allowed unless the caller overrides these defaults.
     */
    fun gotoPdfActivity(
        context: Context,
        name: String,
        url: String,
        hasAnnotation: Boolean,
        enableDownload: Boolean = true,
        disableScreenshot: Boolean = false
    ) = navigationHelper.appNavigation.goToPdfViewer(context, name, url, hasAnnotation, enableDownload, disableScreenshot)

    /**
     * Always passes a fixed true as the last argument to the practice question screen.
     */
    fun gotoPracticeQuestionScreen(context: Context, goalUid: String, quizUid: String, questionCount:Int) = navigationHelper.reactNativeNavigation.goToPracticeQuestionScreen(context, goalUid, quizUid, questionCount, true)
}
