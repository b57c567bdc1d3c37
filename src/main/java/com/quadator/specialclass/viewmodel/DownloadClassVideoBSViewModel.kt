/*
 * Works out whether a session's video can be downloaded and starts that download, exposing the
 * outcome as LiveData. fetchVideoDownloadState first checks the lesson tracked by the download
 * interface. Only when no lesson is tracked, or the lesson is not downloaded, does it fetch
 * session details and video options, storing sessionDetails as a side effect. downloadClass passes
 * the chosen file to the download interface and moves the state to Downloading or Error.
 * sendDownloadStartedEvent builds its event from whatever sessionDetails the last successful fetch
 * stored.
 */
package com.quadator.specialclass.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.download.DownloadEventsManager
import com.quadator.download.VideoDownloadInterface
import com.quadator.download.VideoOption
import com.quadator.planner.api.PlannerItemClickApi
import com.quadator.planner.api.data.remote.SessionDetailsResponse
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.specialclass.helper.PageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class DownloadClassVideoBSViewModel @Inject constructor(
    private val repository: PlannerItemClickApi,
    private val videoDownloadInterface: VideoDownloadInterface,
    private val downloadEventsManager: DownloadEventsManager,
    val sharedPreferenceSingleton: SharedPreferenceSingleton
) : ViewModel() {

    /**
     * Set only by a successful details fetch. It stays null when the lesson was already tracked as
     * downloading or downloaded, because that branch never calls the repository.
     */
    var sessionDetails: SessionItemDetails? = null

    /**
     * Starts as Undefined until a fetch or download posts a new state. Every update uses postValue
     * because the writes happen on the IO dispatcher.
     */
    private val _videoDownloadState =
        MutableLiveData<SpecialClassVideoDownloadState>(SpecialClassVideoDownloadState.Undefined())
    val videoDownloadState: LiveData<SpecialClassVideoDownloadState>
        get() = _videoDownloadState

    /**
     * Starts as LOADING, so isLoading is true before any fetch. Only the path that calls the
     * repository changes it; the branches for an already tracked lesson post a download state
     * only.
     */
    private val _pageState = MutableLiveData(PageState.LOADING)
    val pageState: LiveData<PageState>
        get() = _pageState

    /**
     * Emits true exactly while the page state is LOADING. The lambda re-reads pageState.value
     * instead of using its own argument, and the mapping only runs while it is observed.
     */
    val isLoading = pageState.map {
        pageState.value == PageState.LOADING
    }

    fun fetchVideoDownloadState(sessionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null lesson, or one flagged as not downloaded, takes the network path. Any other
            // tracked lesson is resolved from its local flags alone.
            val downloadLesson = videoDownloadInterface.getDownloadLesson(sessionId)
            if (downloadLesson == null || downloadLesson.isNotDownloaded) {
                // LOADING is posted again here so that a repeated call resets the page after an
                // earlier SUCCESS or ERROR.
                _pageState.postValue(PageState.LOADING)
                when (val response = repository.getSessionDetails(sessionId)) {
                    is SessionDetailsResponse.SessionDetailsResponseSuccess -> {
                        sessionDetails = response.sessionItemDetails
                        // The options request uses the uid and video URL from the response and the
                        // stored access token, which may be null.
                        val videoOptions = videoDownloadInterface.getDownloadVideoOptions(
                            lessonId = response.sessionItemDetails.uid,
                            url = response.sessionItemDetails.videoUrl,
                            authToken = sharedPreferenceSingleton.getAccessToken()?.accessToken
                        )

                        // The state becomes ReadyToDownload only when at least one option exists.
                        // A null options object and an empty list both end in Error with page
                        // state ERROR.
                        if (videoOptions?.listOfOptions.isNullOrEmpty()
                                .not()
                        ) {
                            _videoDownloadState.postValue(
                                SpecialClassVideoDownloadState.ReadyToDownload(
                                    videoOptions
                                )
                            )
                            _pageState.postValue(PageState.SUCCESS)
                        } else {
                            _videoDownloadState.postValue(SpecialClassVideoDownloadState.Error())
                            _pageState.postValue(PageState.ERROR)
                        }
                    }
                    else -> {
                        // As in the empty-options case, page state is set to ERROR here.
                        _videoDownloadState.postValue(SpecialClassVideoDownloadState.Error())
                        _pageState.postValue(PageState.ERROR)
                    }
                }
            } else {
                // A tracked lesson that is neither downloading nor downloaded maps to Error, and
                // the page state is left as it was.
                if (downloadLesson.isDownloading) {
                    _videoDownloadState.postValue(SpecialClassVideoDownloadState.Downloading())
                } else if (downloadLesson.isDownloaded) {
                    _videoDownloadState.postValue(SpecialClassVideoDownloadState.Downloaded())
                } else {
                    _videoDownloadState.postValue(SpecialClassVideoDownloadState.Error())
                }
            }
        }
    }

    /**
     * All three arguments may be null and are passed unchecked to downloadLesson. Its boolean
     * result alone picks Downloading or Error, and later progress or completion is not posted from
     * here.
     */
    fun downloadClass(classId: String?, videoFile: String?, metaData: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val isDownloadStarted =
                videoDownloadInterface.downloadLesson(classId, videoFile, metaData)
            if (isDownloadStarted) {
                _videoDownloadState.postValue(SpecialClassVideoDownloadState.Downloading())
            } else {
                _videoDownloadState.postValue(SpecialClassVideoDownloadState.Error())
            }
        }
    }

    /**
     * Sends the chosen option's resolution as fileSize. authToken, attachmentType and both bundle
     * fields are null and isSpecialClass is true. isBundle follows programme.isSpecial, and
     * isZeroComplexity is its negation after orFalse.
     */
    fun sendDownloadStartedEvent(option: VideoOption) {
        downloadEventsManager.onDownloadStarted(
            subjectId = sessionDetails?.programme?.goal?.uid,
            subjectName = sessionDetails?.programme?.goal?.name,
            fileSize = option.resolution,
            authToken = null,
            attachmentType = null,
            bundleId = null,
            bundleName = null,
            sessionId = sessionDetails?.uid,
            sessionName = sessionDetails?.name,
            educatorId = sessionDetails?.programme?.author?.uid,
            educatorName = sessionDetails?.programme?.author?.username,
            isSpecialClass = true,
            isBundle = sessionDetails?.programme?.isSpecial,
            isZeroComplexity = !(sessionDetails?.programme?.isSpecial.orFalse())
        )
    }

}
