/*
 * Holds the state behind the flashcard screens: chapters, home data, subject-filtered home data,
 * report options and reported cards. Each is a read-only StateFlow over a private MutableStateFlow
 * that network calls fill with ApiState.Success or ApiState.Error. Most loads run on
 * viewModelIOScope and read the goal uid from currentGoalFlow, so they send an empty uid until a
 * goal with a uid has passed the filter. The caller sets metaData and flashCardUid before
 * getChapters and the progress methods read them. Progress goes to the server first and, on
 * failure, into shared preferences under keys prefixed by the goal uid.
 */
package com.quadator.discover.flashcards

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.orZero
import com.quadator.discover.analytics.DiscoveryHomeEvents
import com.quadator.discover.data.remote.Flashcard
import com.quadator.discover.flashcards.data.remote.FlashCardChapterResponse
import com.quadator.discover.flashcards.data.remote.FlashCardHomeResponse
import com.quadator.discover.flashcards.data.remote.FlashCardProgressModel
import com.quadator.discover.flashcards.data.remote.FlashcardRefreshModel
import com.quadator.discover.flashcards.details.FlashCardPagingSource
import com.quadator.discover.helper.doOnValidContent
import com.quadator.discover.repository.DiscoveryRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class FlashCardViewModel(
    private val repository: DiscoveryRepository,
    private val commonRepository: CommonRepository,
    private val sharedPreference: AppSharedPreference,
    private val events: DiscoveryHomeEvents
) : ViewModel() {

    /**
     * Holds the latest source built by getPager's factory and stays null until a Pager invokes
     * that factory.
     */
    var pagingSource: FlashCardPagingSource? = null
    /**
     * Work here is cancelled with the ViewModel but runs on the IO dispatcher, off the main
     * thread.
     */
    private val viewModelIOScope = viewModelScope + Dispatchers.IO

    /**
     * Sent as flashcardUid in progress requests and saved locally as the flashcard uid; nothing in
     * this class writes it.
     */
    val flashCardUid = MutableStateFlow<String?>(null)

    // Refreshes the user details on every goal emission and only lets goals with a uid through
    val currentGoalFlow =
        commonRepository.currentGoalFlow.filter {
            // The filter writes privateUser as a side effect of collection on the IO dispatcher,
            // and it runs for every emission, including the ones the predicate then drops.
            privateUser = commonRepository.getCurrentUserDetails()
            !it?.uid.isNullOrEmpty()
        }.stateIn(viewModelIOScope, SharingStarted.Eagerly, null)

    /**
     * Filled by currentGoalFlow's filter rather than by any method of this class.
     */
    var privateUser: PrivateUser? = null

    /**
     * Starts as Loading; once getChapters stores a Success, later calls return without reloading.
     */
    private val _chapterList = MutableStateFlow<ApiState<FlashCardChapterResponse>>(ApiState.Loading)
    val chapterList = _chapterList.asStateFlow()

    private val _reportChoice = MutableStateFlow<ApiState<PlusSubscriptionFeedbackModel>>(ApiState.Loading)
    val reportChoice = _reportChoice.asStateFlow()

    /**
     * Uids reported during this ViewModel's lifetime; reporting a uid twice leaves the set
     * unchanged.
     */
    private val _reportedList = MutableStateFlow<Set<String>>(emptySet())
    val reportedList = _reportedList.asStateFlow()

    /**
     * Card set on screen: its topicGroup uid scopes getChapters, and its itemsCount becomes the
     * saved index when lastSwipedIndex is -1.
     */
    var metaData: Flashcard? = null

    private val _homeData =
        MutableStateFlow<ApiState<FlashCardHomeResponse>>(ApiState.Loading)
    val homeData = _homeData.asStateFlow()

    /**
     * Set from the full home response only when no subject was previously selected; otherwise
     * updateHomeFilter sets it.
     */
    private val _homeSubjectData =
        MutableStateFlow<ApiState<FlashCardHomeResponse>>(ApiState.Loading)
    val homeSubjectData = _homeSubjectData.asStateFlow()

    /**
     * A uid equal to the current goal's uid makes no repository call; when no goal is loaded yet,
     * any uid passed to the block differs from null and is sent.
     */
    fun setGoalUid(goalUid: String?) {
        goalUid?.doOnValidContent {
            if (goalUid != currentGoalFlow.value?.uid)
                commonRepository.setGoalDetails(it)
        }
    }

    /**
     * Every page, including the first, asks for 10 cards, and the next page is requested when 10
     * or fewer loaded items remain ahead.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 10,
        prefetchDistance = 10,
        enablePlaceholders = false,
        initialLoadSize = 10
    )

    /**
     * Paging starts at key 0, and each time the Pager invokes this factory, on first collection or
     * after invalidation, the new source replaces pagingSource.
     */
    fun getPager(context: Context, uid: String, flashcard: Flashcard?) = Pager(pagingConfig, 0) {
        FlashCardPagingSource(context, repository, uid, flashcard).also {
            pagingSource = it
        }
    }

    /**
     * The result lands in reportChoice, which submitReport reads later; a failure becomes
     * ApiState.Error carrying the response's errorData.
     */
    fun getReportOptions(uid: String) {
        uid.doOnValidContent { content ->
            viewModelIOScope.launch {
                val response = repository.getFlashCardReportData(content)
                _reportChoice.value = if (response is NetworkResponse.Success) {
                    ApiState.Success(response.body)
                } else {
                    ApiState.Error(response.errorData)
                }
            }
        }
    }

    fun submitReport(choices: List<String>?, comment: String?, uid: String) {
        // Only the first choice group is used. Options whose id string appears in choices are
        // copied with value = 1 (selected).
        val choice = (_reportChoice.value as? ApiState.Success)?.data?.choices?.firstOrNull()
        val choiceIds =
            choice?.options?.let { optionsList ->
                ArrayList<Option>().apply {
                    optionsList.forEach {
                        if (choices?.contains(it.id.toString()) == true) {
                            add(it.copy(value = 1))
                        }
                    }
                }
            }
        // The analytics event gets the selected option names joined with commas, with a null name
        // sent as an empty string.
        events.sendFlashCardReported(
            currentGoalFlow.value, choiceIds?.joinToString { option ->
                option.name.orEmpty()
            }
        )
        val feedbackSubmitModel = PlusSubscriptionFeedbackSubmitModel(
            others = null,
            options = choiceIds,
            choiceId = choice?.id,
            objectId = uid
        )
        // The uid is marked reported locally before, and regardless of, the network submit.
        _reportedList.update {
            it.toMutableSet().apply {
                add(uid)
            }
        }
        // The network report is launched only inside comment's doOnValidContent block, with that
        // block's argument as reportFlashCard's first parameter.
        comment.doOnValidContent {
            viewModelIOScope.launch {
                repository.reportFlashCard(it, feedbackSubmitModel)
            }
        }
    }

    /**
     * Sends empty strings when the goal or the topic group is missing; because a Success is kept,
     * a later change of metaData or goal doesn't refresh chapters.
     */
    fun getChapters() = viewModelIOScope.launch {
        if (this@FlashCardViewModel._chapterList.value is ApiState.Success<*>) {
            return@launch
        }
        val goalUid = currentGoalFlow.value?.uid.orEmpty()
        val subjectUid = metaData?.topicGroup?.uid.orEmpty()
        val response = repository.getFlashCardChapters(goalUid, subjectUid)
        this@FlashCardViewModel._chapterList.value = if (response is NetworkResponse.Success) {
            ApiState.Success(response.body)
        } else {
            ApiState.Error(response.errorData)
        }
    }

    /**
     * GlobalScope lets the save outlive the ViewModel. The index is itemsCount when
     * lastSwipedIndex is -1, even with a null item uid; otherwise it is lastSwipedIndex - 2, and
     * nothing is saved below 0 or without an item uid. Example: 7 saves page 5, 1 saves nothing.
     */
    fun saveProgress(lastSwipedIndex: Int, lastItemUid: String?) = GlobalScope.launch(Dispatchers.IO) {
        val currentIndex = when {
            lastSwipedIndex == -1 -> metaData?.itemsCount.orZero()
            lastSwipedIndex - 2 < 0 -> return@launch
            lastItemUid.isNullOrEmpty() -> return@launch
            else -> lastSwipedIndex - 2
        }
        events.sendFlashCardClosed(currentGoalFlow.value, currentIndex)
        val flashCardProgressModel =
            FlashCardProgressModel(
                flashcardUid = flashCardUid.value,
                itemUid = lastItemUid,
                pageNo = currentIndex
            )
        val response = repository.submitProgress(flashCardProgressModel)
        // On success this goal's local backup keys are cleared; any other response makes
        // saveProgressLocal recompute the same index and store it.
        if (response is NetworkResponse.Success) {
            val goalUid = currentGoalFlow.value?.uid.orEmpty()
            sharedPreference.setInt(goalUid + "flashcard_progress", 0)
            sharedPreference.setString(goalUid + "flashcard_item_uid", null)
            sharedPreference.setString(goalUid + "flashcard_uid", null)
        } else {
            saveProgressLocal(lastSwipedIndex, lastItemUid)
        }
    }

    /**
     * Uses the same index rules as saveProgress. Keys are the goal uid plus fixed suffixes, so
     * each goal keeps one saved position, and with no goal only the bare suffixes are used.
     */
    fun saveProgressLocal(lastSwipedIndex: Int, lastItemUid: String?) {
        val currentIndex = when {
            lastSwipedIndex == -1 -> metaData?.itemsCount.orZero()
            lastSwipedIndex - 2 < 0 -> return
            lastItemUid.isNullOrEmpty() -> return
            else -> lastSwipedIndex - 2
        }
        val goalUid = currentGoalFlow.value?.uid.orEmpty()
        sharedPreference.setInt(goalUid + "flashcard_progress", currentIndex)
        sharedPreference.setString(goalUid + "flashcard_item_uid", lastItemUid)
        sharedPreference.setString(
            goalUid + "flashcard_uid",
            flashCardUid.value
        )
    }

    /**
     * Each call resets homeData to Loading before the request.
     */
    fun fetchFlashCardHomeData(lastSelectedUid: String?) = viewModelIOScope.launch {
        _homeData.value = ApiState.Loading
        val goalUid = currentGoalFlow.value?.uid.orEmpty()
        val response = repository.getFlashCardHomeData(goalUid)
        _homeData.value = if (response is NetworkResponse.Success) {
            ApiState.Success(response.body)
        } else {
            ApiState.Error(response.errorData)
        }
        // With a non-empty lastSelectedUid, homeSubjectData keeps its value for updateHomeFilter
        // to replace.
        if (response is NetworkResponse.Success && lastSelectedUid.isNullOrEmpty()) {
            _homeSubjectData.value = ApiState.Success(response.body)
        }
    }

    fun updateHomeFilter(uid: String?) {
        uid.doOnValidContent {
            viewModelIOScope.launch {
                // Asks for only the "subject_wise_flashcard" block to be refreshed for the chosen
                // uid within the current goal; the result replaces homeSubjectData and leaves
                // homeData unchanged.
                val request = FlashcardRefreshModel(
                    listOf(
                        FlashcardRefreshModel.BlockDetail(
                            "subject_wise_flashcard",
                            FlashcardRefreshModel.ValueToBeRefreshedOn(it)
                        )
                    ),
                    currentGoalFlow.value?.uid.orEmpty()
                )
                val response = repository.updateFlashCardHomeData(request)
                _homeSubjectData.value = if (response is NetworkResponse.Success) {
                    ApiState.Success(response.body)
                } else {
                    ApiState.Error(response.errorData)
                }
            }
        }
    }

    fun sendEventSummaryViewed() {
        val goalDetails = currentGoalFlow.value
        // The count comes from the latest paging source's metaData rather than this class's
        // metaData, and is null if no source has been built.
        val flashCardCount = pagingSource?.metaData?.itemsCount
        events.sendFlashCardSummaryViewed(goalDetails, flashCardCount)
    }
}
