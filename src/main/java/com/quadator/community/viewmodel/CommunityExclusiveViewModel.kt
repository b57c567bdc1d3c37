/*
 * Backs a screen for an exclusive community group: it loads the group details and messages, pages
 * older and newer messages around a cursor, sends, deletes and reacts to messages, and uploads
 * image attachments before a send. Network calls go through the repositories on Dispatchers.IO,
 * and results come back through private MutableLiveData fields, mostly posted with postValue and
 * exposed as read-only LiveData. _communityMessages is the shared ordered list that the initial
 * load seeds and that the top, bottom, update, delete and add paths rewrite. fetchInitialData has
 * to run first, because the paging methods return early while that list is empty. Draft
 * attachments are tracked by URI path in three structures until addMessage sends and clears them.
 */
package com.quadator.community.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.community.api.data.CommunityPollingInfo
import com.quadator.community.api.data.ExclusiveMessage
import com.quadator.community.api.data.MessageReactionRequest
import com.quadator.community.api.data.post.AddMessageRequest
import com.quadator.community.api.data.post.Attachment
import com.quadator.community.datamodel.MessageStatsRequest
import com.quadator.community.datamodel.MarkMessageViewRequest
import com.quadator.community.datamodel.ExclusiveGroupDetails
import com.quadator.community.repository.CommunityRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.baseRepos.s3.imageupload.S3Repository
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.networkingModule.util.ProgressRequestBody
import com.quadator.core.util.orZero
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import java.io.InputStream
import java.util.ConcurrentModificationException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunityExclusiveViewModel(
    private val commonRepository: CommonRepository,
    internal val communityRepository: CommunityRepository,
    private val userRepository: UserRepository,
    private val topologyRepository: TopologyRepository,
    private val educatorProfileNavigation: EducatorProfileNavigation,
    private val s3Repository: S3Repository,
) : ViewModel() {

    /**
     * Ordered oldest to newest: top loads put their page in front, while bottom loads and new
     * posts append. Index 0 is therefore the upward cursor and the last element is the downward
     * cursor.
     */
    internal val _communityMessages: MutableLiveData<List<ExclusiveMessage>> by lazy {
        MutableLiveData()
    }
    val communityMessages: LiveData<List<ExclusiveMessage>> get() = _communityMessages

    /**
     * addMessage sets it false when a send starts and true after a successful send has cleared the
     * draft attachments.
     */
    internal val _isMessageUploaded by lazy { MutableLiveData<Boolean>() }
    val isMessageUploaded: LiveData<Boolean> get() = _isMessageUploaded

    private val _educatorLevelsMap: MutableLiveData<Map<Int, LevelData>> by lazy {
        MutableLiveData()
    }
    private val educatorLevelsMap: LiveData<Map<Int, LevelData>> get() = _educatorLevelsMap

    /**
     * Paths of the attachments picked for the draft, in pick order. The same path string keys
     * _messageAttachmentStatusMap and matches Attachment.uri in currentMessageAttachmentList.
     */
    internal val _messageAttachmentlist = MutableLiveData<List<String>>()
    val messageAttachmentlist: LiveData<List<String>> = _messageAttachmentlist

    /**
     * Maps each draft attachment path to whether its upload has finished: false while uploading,
     * true once the file is stored. The map is changed in place and then posted again.
     */
    internal val _messageAttachmentStatusMap = MutableLiveData<HashMap<String, Boolean>>()
    val messageAttachmentStatusMap = _messageAttachmentStatusMap
    private var communityGoal: CurrentGoal? = null

    /**
     * Attachments whose upload finished; addMessage sends them with the request. In the shown code
     * they are added, removed and cleared on the main thread.
     */
    var currentMessageAttachmentList = mutableListOf<Attachment>()

    private val _hasMoreMessagesAtBottom by lazy { MutableLiveData<Boolean>() }
    val hasMoreMessagesAtBottom: LiveData<Boolean> get() = _hasMoreMessagesAtBottom

    private val _showSpamBSLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val showSpamBSLiveData: LiveData<Boolean> get() = _showSpamBSLiveData

    private val _toastMessage: MutableLiveData<String> by lazy { MutableLiveData() }
    val toastMessage: LiveData<String> get() = _toastMessage

    private val _hasMoreMessagesAtTop by lazy { MutableLiveData<Boolean>() }
    val hasMoreMessagesAtTop: LiveData<Boolean> get() = _hasMoreMessagesAtTop

    private val _newMessageUid by lazy { MutableLiveData<String>() }
    val newMessageUid: LiveData<String> get() = _newMessageUid

    private val _communityDetails by lazy { MutableLiveData<ExclusiveGroupDetails>() }
    val communityDetails: LiveData<ExclusiveGroupDetails> get() = _communityDetails

    private val _topMessagesLoading by lazy { MutableLiveData<Boolean>() }
    val topMessagesLoading: LiveData<Boolean> get() = _topMessagesLoading

    /**
     * Holds an error together with a retry action, or null once it is cleared. A non-null value
     * keeps calculateInfoState from reporting an empty community.
     */
    private val _initialDataError by lazy {
        MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>?>()
    }
    val initialDataError: LiveData<Pair<NetworkResponse.ErrorData, () -> Unit>?>
        get() = _initialDataError

    private val _bottomMessagesLoading by lazy { MutableLiveData<Boolean>() }
    val bottomMessagesLoading: LiveData<Boolean> get() = _bottomMessagesLoading

    private val _hasNewMessages by lazy { MutableLiveData<Boolean>() }
    val hasNewMessages: LiveData<Boolean> get() = _hasNewMessages

    private val _currentGoal by lazy { MutableLiveData<CurrentGoal>() }
    private val currentGoal: LiveData<CurrentGoal> get() = _currentGoal

    private val _initialDataLoading by lazy { MutableLiveData<Boolean>() }
    val initialDataLoading: LiveData<Boolean> get() = _initialDataLoading

    private val _pollingInfo by lazy { MutableLiveData<CommunityPollingInfo>() }
    val pollingInfo: LiveData<CommunityPollingInfo> get() = _pollingInfo

    /**
     * True while either the initial load or a top page load is running; it is recomputed whenever
     * either flag changes.
     */
    val topLoaderVisible = MediatorLiveData<Boolean>()
    /**
     * Recomputed by calculateInfoState whenever the details, the message list, any loading flag,
     * the error or either hasMore flag changes.
     */
    val infoState = MediatorLiveData<InfoState>()

    /**
     * Sources are registered at construction, so both mediators track the flags before any load
     * starts.
     */
    init {
        initTopLoaderVisibility()
        initInfoState()
    }

    /**
     * Uids already reported through markMessageViewed, so a uid is not sent again after a
     * successful request.
     */
    internal val messagesViewed: MutableList<String> by lazy {
        mutableListOf<String>()
    }

    /**
     * Keys of reactions whose request is still running, in the form uid-code. reactToMessage uses
     * them to drop repeated taps.
     */
    val inProgressReactions = mutableSetOf<String>()

    /**
     * Sends the draft text with the uploaded attachments to the group. On success it clears the
     * draft and appends the server's copy of the message to the list.
     */
    fun addMessage(text: String, groupUid: String) {
        // Reset first, so observers see a fresh false before the outcome of this send.
        _isMessageUploaded.postValue(false)
        // Empty text stops here with a toast and leaves the attachments untouched.
        if (isValidData(text)) {
            val addMessageRequest = AddMessageRequest(
                text,
                "70",
                currentMessageAttachmentList,
                arrayListOf()
            )
            viewModelScope.launch(Dispatchers.IO) {
                when (val response = communityRepository.addMessage(groupUid, addMessageRequest)) {
                    is NetworkResponse.Success -> {
                        // The draft state is changed with setValue, which needs the main thread.
                        // The list append below goes back to postValue from IO.
                        withContext(Dispatchers.Main){
                            currentMessageAttachmentList.clear()
                            _messageAttachmentlist.value = listOf()
                            _messageAttachmentStatusMap.value = hashMapOf()
                            _isMessageUploaded.postValue(true)
                        }
                        // Built from the list current at response time, so messages loaded in the
                        // meantime are kept, and the new message goes at the end as the newest.
                        val resList = _communityMessages.value.orEmpty().toMutableList()
                        resList.add(response.body)
                        _communityMessages.postValue(resList)
                        // A successful send turns off the new-messages flag.
                        _hasNewMessages.postValue(false)
                    }
                    is NetworkResponse.ServerError -> {
                        // "EC003" marks the message as spam
                        if (response.body?.errorCode == "EC003") {
                            _showSpamBSLiveData.postValue(true)
                        } else {
                            // Other server errors surface the server's message and hide the spam
                            // sheet.
                            _errorMessage.postValue(response.body?.message)
                            _showSpamBSLiveData.postValue(false)
                        }
                    }
                    is NetworkResponse.NetworkError -> {
                        _errorMessage.postValue(response.error.message.toString())
                        _showSpamBSLiveData.postValue(false)
                    }
                    else -> { // Do Nothing.
                    }
                }
            }
        }
    }

    /**
     * Null or empty text posts a toast and returns false. Whitespace-only text passes, because
     * only emptiness is checked.
     */
    private fun isValidData(msg: String?): Boolean {
        return if (msg.isNullOrEmpty()) {
            _toastMessage.postValue("Please enter text")
            return false
        } else {
            true
        }
    }

    /**
     * Loads the educator level config and posts it as a map keyed by Int through toMap.
     */
    fun getEducatorLevelsConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            _educatorLevelsMap.postValue(commonRepository.getEducatorLevelConfig().toMap())
        }
    }

    /**
     * On success the message stays at its position as a copy with a changed status instead of
     * being removed, so list positions do not shift.
     */
    fun deleteMessage(groupUid: String, messageUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val deleteResponse =
                communityRepository.deleteMessage(groupUid, messageUid)
            if (deleteResponse is NetworkResponse.Success) {
                val list = _communityMessages.value as MutableList<ExclusiveMessage>
                val messageToRemove = list.find { it.uid == messageUid }
                val index = list.indexOfFirst { it.uid == messageUid }
                val deletedMessage =
                    messageToRemove?.copy(status = 3) // setting status to deleted
                // A uid that is not in the list leaves the list unchanged, but the toast still
                // shows.
                if(deletedMessage != null){
                    list[index] = deletedMessage
                }
                _communityMessages.postValue(list)
                _toastMessage.postValue("Message Deleted")
            }
        }
    }

    /**
     * Observers are told there is nothing to show by posting empty strings; clearErrorState does
     * the same for the error only.
     */
    fun clearToastMessage() {
        _toastMessage.postValue("")
        _errorMessage.postValue("")
    }

    /**
     * Loads the group details, then the messages after the last seen one, then the messages before
     * it, and finally the polling info. All of this runs in one IO coroutine, so the steps run in
     * order.
     */
    fun fetchInitialData(groupUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _initialDataLoading.postValue(true)
            when (val exclusiveGroupDetails =
                communityRepository.fetchExclusiveGroupDetails(groupUid)) {
                is NetworkResponse.Success -> {
                    // The goal is stored even when its uid is null, but the rest of the load
                    // continues only when a uid exists.
                    communityGoal = CurrentGoal(exclusiveGroupDetails.body?.goal?.name, exclusiveGroupDetails.body?.goal?.uid)
                    exclusiveGroupDetails.body?.goal?.uid?.let {
                        _communityDetails.postValue(exclusiveGroupDetails.body)
                        setGoal(it)
                    } ?: run {
                        _initialDataLoading.postValue(false)
                        return@launch
                    }
                    var hasNewMessages = false
                    // The messages after the last seen one, which the upward load puts its own in front of.
                    var newMessages = emptyList<ExclusiveMessage>()
                    var lastSeenMessageUid = exclusiveGroupDetails.body.lastSeenMessageUid
                    val latestMessageUid = exclusiveGroupDetails.body.latestMessageUid
                    // With no last seen message, the bottom is marked as exhausted without making
                    // a request.
                    if (lastSeenMessageUid.isNullOrBlank()) {
                        _hasMoreMessagesAtBottom.postValue(false)
                    } else {
                        when (val messageResponse =
                            communityRepository.fetchExclusiveCommunityMessage(
                                groupUid,
                                lastSeenMessageUid,
                                "down",
                                false
                            )) {
                            is NetworkResponse.Success -> {
                                if (!messageResponse.body.results.isNullOrEmpty()) {
                                    newMessages = messageResponse.body.results!!
                                    // Posted now so the new messages appear early. The upward step
                                    // posts them again behind the older ones, so nothing is lost
                                    // if postValue, which keeps only the latest pending value,
                                    // drops this one.
                                    _communityMessages.postValue(newMessages)
                                    // The uid of the first message after the last seen one is
                                    // exposed to the view, or an empty string if it is missing.
                                    _newMessageUid.postValue(messageResponse.body.results?.get(0)?.uid ?: "")
                                    hasNewMessages = true
                                }
                                _hasMoreMessagesAtBottom.postValue(messageResponse.body.hasMore == true)
                            }
                            else -> {
                            }
                        }
                    }

                    // A group with no last seen message starts the upward load from its latest
                    // message instead. For example, with lastSeen null and latest set, the down
                    // step is skipped and the up step pages back from latest.
                    if (lastSeenMessageUid.isNullOrBlank()) {
                        lastSeenMessageUid = latestMessageUid
                    }

                    if (lastSeenMessageUid.isNullOrBlank()) {
                        _hasMoreMessagesAtTop.postValue(false)
                    } else {
                        _topMessagesLoading.postValue(true)
                        when (val messageResponse =
                            communityRepository.fetchExclusiveCommunityMessage(
                                groupUid,
                                lastSeenMessageUid,
                                "up",
                                true
                            )) {
                            is NetworkResponse.Success -> {
                                if (!messageResponse.body.results.isNullOrEmpty()) {
                                    // Older messages go in front: up results [A, B] and new
                                    // messages [C, D] give [A, B, C, D]. An empty up result leaves
                                    // the list that the down step posted.
                                    _communityMessages.postValue(messageResponse.body.results!! + newMessages)
                                }
                                _hasMoreMessagesAtTop.postValue(messageResponse.body.hasMore == true)
                            }
                            else -> {
                            }
                        }
                        // Posted only in this branch, so the new-messages flag is not updated when
                        // neither uid exists.
                        _hasNewMessages.postValue(hasNewMessages)
                        _topMessagesLoading.postValue(false)
                    }

                    // Runs inside this coroutine, so initial loading ends only after the polling
                    // info has been fetched or found null.
                    fetchCmsCommunityPollingInfo()
                    _initialDataLoading.postValue(false)
                }
                else -> {
                    // A failed details request only ends loading; no error value is set here.
                    _initialDataLoading.postValue(false)
                }
            }
        }
    }

    fun clearErrorState() {
        _errorMessage.postValue("")
    }

    /**
     * Uses setValue, so it must be called on the main thread. Null lets calculateInfoState
     * consider the empty state again.
     */
    fun clearInitialDataError() {
        _initialDataError.value = null
    }

    private val _errorMessage by lazy { MutableLiveData<String>() }
    val errorMessage: LiveData<String> get() = _errorMessage

    /**
     * Reuses the goal already held by commonRepository when its uid matches, which skips the
     * topology request. Otherwise it fetches the topology and maps it. A failed fetch posts
     * nothing, so currentGoal keeps its previous value.
     */
    private fun setGoal(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentGoal = commonRepository.currentGoalFlow.value
            currentGoal?.let {
                if (currentGoal.uid == goalUid) {
                    _currentGoal.postValue(currentGoal)
                    return@launch
                }
            }
            val topologyDetailResponse = topologyRepository.fetchTopologyDetail(goalUid)
            if (topologyDetailResponse is NetworkResponse.Success) {
                _currentGoal.postValue(CurrentGoal.mapTopologyToCurrentGoal(topologyDetailResponse.body))
            }
        }
    }

    /**
     * Reports the messages in the inclusive index range that were not reported before. For
     * example, with ten messages, start 2 and end 4, subList(2, 5) covers three messages, and any
     * uid already in messagesViewed is skipped. A -1 index, a reversed range or an end past the
     * last index does nothing.
     */
    fun markMessageViewed(groupUid: String, startIdx: Int, endIdx: Int) {
        if (startIdx != -1 && endIdx != -1 && startIdx <= endIdx && endIdx < _communityMessages.value?.size.orZero()) {
            val uids = _communityMessages.value?.subList(startIdx, endIdx + 1)?.fold(
                mutableListOf<String>(),
                operation = { acc, exclusiveMessage ->
                    if (!messagesViewed.contains(exclusiveMessage.uid)) {
                        acc.add(exclusiveMessage.uid)
                    }
                    acc
                }
            ) ?: mutableListOf()
            // Uids are recorded only after a successful request, on the main thread, so after a
            // failed request the next call sends them again.
            viewModelScope.launch(Dispatchers.IO) {
                if (uids.isNotEmpty()) {
                    val response = communityRepository.markMessageViewed(groupUid, MarkMessageViewRequest(uids))
                    if (response is NetworkResponse.Success) {
                        withContext(Dispatchers.Main) {
                            messagesViewed.addAll(uids)
                        }
                    }
                }
            }
        }
    }

    private var topLoadingJob: Job? = null
    /**
     * Loads the page before the first loaded message and puts it in front of the list. The flag is
     * set with setValue before the launch, so a second call made right away stops at the guard
     * instead of starting a duplicate load.
     */
    fun fetchTopMessages(groupUid: String) {
        if (_topMessagesLoading.value == true || _communityMessages.value.isNullOrEmpty()) {
            return
        }
        val currMessage = _communityMessages.value!!.first()
        _topMessagesLoading.value = true
        topLoadingJob = viewModelScope.launch(Dispatchers.IO) {
            when (val response = communityRepository.fetchExclusiveCommunityMessage(
                groupUid,
                currMessage.uid,
                "up",
                false
            )) {
                is NetworkResponse.Success -> {
                    if (!response.body.results.isNullOrEmpty()) {
                        val list = response.body.results!! as MutableList<ExclusiveMessage>
                        // The list current when the response arrives is appended after the older
                        // page, which keeps messages added in the meantime.
                        _communityMessages.value?.let { list.addAll(it) }
                        _communityMessages.postValue(list)
                    }
                    _topMessagesLoading.postValue(false)
                    _hasMoreMessagesAtTop.postValue(response.body.hasMore == true)
                }
                else -> {
                    _topMessagesLoading.postValue(false)
                }
            }
        }
    }

    private var messageUpdateJob: Job? = null
    /**
     * Replaces the messages in the index range with fresh server copies. The end is clamped to the
     * list size: with size 5, start 3 and end 9, it asks for indices 3 and 4. A start equal to the
     * size passes the guard but gives an empty subList, so no request is made.
     */
    fun fetchMessageUpdates(groupUid: String, startIdx: Int, endIdx: Int) {
        if (startIdx == -1 || endIdx == -1 || startIdx > endIdx || startIdx > _communityMessages.value?.size.orZero()) {
            return
        }
        _communityMessages.value?.let {
            it.subList(
                startIdx, min(endIdx + 1, _communityMessages.value?.size.orZero())
            ).fold(mutableListOf<String>(), operation = { acc, exclusiveMessage ->
                acc.add(exclusiveMessage.uid)
                acc
            }).let { uids ->
                if (uids.isNotEmpty()) {
                    // The job is kept so that reactToMessage can cancel a refresh that is still
                    // running.
                    messageUpdateJob = viewModelScope.launch(Dispatchers.IO) {
                        val response = communityRepository.fetchMessageUpdates(groupUid, MessageStatsRequest(uids))
                        if (response is NetworkResponse.Success) {
                            // Messages are matched by uid against the list current at response
                            // time. Messages absent from the response keep their old copy.
                            val updatedMessages = response.body.results.orEmpty().associateBy { message -> message.uid }
                            _communityMessages.value
                                ?.map { message -> updatedMessages[message.uid] ?: message }
                                ?.let { messages -> _communityMessages.postValue(messages) }
                        }
                    }
                }
            }
        }
    }

    private var bottomLoadingJob: Job? = null
    /**
     * Loads the page after the last loaded message and appends it. With showLoading false the flag
     * is not set, so a silent load is neither shown nor blocked by the guard while it runs.
     */
    fun fetchBottomMessages(groupUid: String, showLoading: Boolean = true) {
        if (_bottomMessagesLoading.value == true || _communityMessages.value.isNullOrEmpty()) {
            return
        }
        val lastMessageUid = _communityMessages.value!!.last().uid
        if (showLoading) {
            _bottomMessagesLoading.value = true
        }
        bottomLoadingJob = viewModelScope.launch(Dispatchers.IO) {
            when (val response = communityRepository.fetchExclusiveCommunityMessage(
                groupUid, lastMessageUid, "down", false
            )) {
                is NetworkResponse.Success -> {
                    if (!response.body.results.isNullOrEmpty()) {
                        val list = (_communityMessages.value ?: arrayListOf()).toMutableList()
                        list.addAll(response.body.results!!)
                        _communityMessages.postValue(list)
                        response.body.results?.forEach {
                            if (it.uid == communityDetails.value?.latestMessageUid) {
                            }
                        }
                    }
                    _bottomMessagesLoading.postValue(false)
                    _hasMoreMessagesAtBottom.postValue(response.body.hasMore == true)
                }
                else -> {
                    _bottomMessagesLoading.postValue(false)
                }
            }
        }
    }

    /**
     * Runs in the caller's coroutine. A null result leaves pollingInfo unchanged.
     */
    private suspend fun fetchCmsCommunityPollingInfo() {
        when (val response = communityRepository.fetchCmsCommunityPollingInfo()) {
            null -> {
                return
            }
            else -> {
                _pollingInfo.postValue(response)
            }
        }
    }

    private var lastSeenMessage: ExclusiveMessage? = null
    /**
     * Marks a message as seen on the server only when it is newer than the last one marked,
     * comparing createdAt with null read as zero. For example, if the last mark was at 100, a
     * message at 90 sends nothing, while one at 120 becomes lastSeenMessage and is sent. An index
     * outside the list does nothing.
     */
    fun updateLastSeenMessage(groupUid: String, idx: Int) {
        _communityMessages.value?.getOrNull(idx)?.let { message ->
            if (message.createdAt.orZero() > lastSeenMessage?.createdAt.orZero()) {
                lastSeenMessage = message
                viewModelScope.launch(Dispatchers.IO) {
                    communityRepository.markMessageSeen(groupUid, message.uid)
                }
            }
        }
    }

    private fun initTopLoaderVisibility() {
        topLoaderVisible.addSource(_initialDataLoading) {
            topLoaderVisible.value = isTopLoaderVisible()
        }
        topLoaderVisible.addSource(_topMessagesLoading) {
            topLoaderVisible.value = isTopLoaderVisible()
        }
    }

    private fun isTopLoaderVisible() =
        _initialDataLoading.value == true || _topMessagesLoading.value == true

    private fun initInfoState() {
        infoState.addSource(communityDetails) { infoState.value = calculateInfoState() }
        infoState.addSource(communityMessages) { infoState.value = calculateInfoState() }
        infoState.addSource(_initialDataLoading) { infoState.value = calculateInfoState() }
        infoState.addSource(_initialDataError) { infoState.value = calculateInfoState() }
        infoState.addSource(_topMessagesLoading) { infoState.value = calculateInfoState() }
        infoState.addSource(_bottomMessagesLoading) { infoState.value = calculateInfoState() }
        infoState.addSource(_hasMoreMessagesAtTop) { infoState.value = calculateInfoState() }
        infoState.addSource(_hasMoreMessagesAtBottom) { infoState.value = calculateInfoState() }
    }

    /**
     * Inactive means the details exist and the author is explicitly not an educator. Empty needs
     * no pending load or error and both hasMore flags explicitly false, so the result is NONE
     * until those flags are posted. Inactive and empty give INACTIVE_AND_NO_POST, empty alone
     * gives NO_POSTS, and inactive with messages gives NONE.
     */
    private fun calculateInfoState(): InfoState {
        val isInactiveCommunity = communityDetails.value?.author?.isEducator == false
        val isCommunityEmpty = communityMessages.value.isNullOrEmpty() && _initialDataLoading.value != true && _initialDataError.value == null && _topMessagesLoading.value != true && _bottomMessagesLoading.value != true && _hasMoreMessagesAtTop.value == false && _hasMoreMessagesAtBottom.value == false
        return when {
            isInactiveCommunity && isCommunityEmpty -> InfoState.INACTIVE_AND_NO_POST
            isInactiveCommunity -> InfoState.NONE
            isCommunityEmpty -> InfoState.NO_POSTS
            else -> InfoState.NONE
        }
    }

    /**
     * Adds the picked image to the draft as uploading, measures its size and starts the upload.
     * The path string becomes the key used by the status map and by removeMessageAttachment. A
     * null uri does nothing.
     */
    fun uploadImageFromUri(context: Context, uri: Uri?, groupUid: String) {
        uri?.let {
            val list = messageAttachmentlist.value.orEmpty().toMutableList()
            list.add(it.path.toString())
            val statusMap = messageAttachmentStatusMap.value ?: hashMapOf()
            statusMap[it.path.toString()] = false

            _messageAttachmentStatusMap.postValue(statusMap)
            _messageAttachmentlist.postValue(list)

            // Two streams are opened. The second is read to its end only to count bytes and is
            // closed by use. The first goes unread to uploadImage, which closes it.
            var inputStream = context.contentResolver.openInputStream(it)!!
            val sizeInputStream = context.contentResolver.openInputStream(it)!!
            val fileSize = sizeInputStream.use { stream -> stream.readBytes().size.toLong() }

            uploadImage(inputStream, fileSize, uri, groupUid)
        }
    }

    private var imageUploadJob: Job? = null
    /**
     * Gets a signed and a public URL for a timestamped JPEG name, streams the file to the signed
     * URL, and on success records an Attachment holding the public URL and marks its path done.
     * Any non-success response or exception removes the draft entry by path, and finally closes
     * the stream in every case. It runs in a new IO scope rather than viewModelScope, so clearing
     * the ViewModel does not cancel it.
     */
    fun uploadImage(
        inputStream: InputStream,
        fileSize: Long,
        uri: Uri?,
        groupUid: String
    ) {
        imageUploadJob = CoroutineScope(Dispatchers.IO).launch {
            val fileName = "${System.currentTimeMillis()}.JPEG"
            try {
                val s3Response =
                    communityRepository.getPublicAndSignedUrl(fileName, 9, groupUid)
                if (s3Response is NetworkResponse.Success) {
                    val presignedUrl: String = s3Response.body.signedUrl
                    val publicUrl = s3Response.body.publicUrl
                    val requestBody = ProgressRequestBody(
                        "image/jpeg",
                        inputStream,
                        fileSize,
                        object : ProgressRequestBody.UploadCallbacks {
                            override fun onProgressUpdate(percentage: Int) {
                            }
                        }
                    )
                    val response = s3Repository.uploadFile(presignedUrl, requestBody)

                    if (response.isSuccessful) {
                        // Attachment state is changed on the main thread, like in
                        // removeMessageAttachment and addMessage.
                        withContext(Dispatchers.Main){
                            currentMessageAttachmentList.add(
                                Attachment(
                                    url = publicUrl,
                                    fileName = fileName,
                                    contentType = 2,
                                    size = fileSize,
                                    rank = null,
                                    uri = uri?.path.toString()
                                )
                            )
                            val statusMap = messageAttachmentStatusMap.value ?: hashMapOf()
                            statusMap[uri?.path.toString()] = true
                            _messageAttachmentStatusMap.value = statusMap
                        }
                    } else {
                        removeMessageAttachment(uri?.path.toString())
                    }
                } else {
                    removeMessageAttachment(uri?.path.toString())
                }
            } catch (e: Exception) {
                removeMessageAttachment(uri?.path.toString())
            } finally {
                inputStream.close()
            }
        }
    }

    /**
     * Removes one draft attachment by its path from the path list, the status map and the uploaded
     * Attachment whose uri matches. It launches on the main thread, so uploadImage can call it
     * from its IO coroutine.
     */
    fun removeMessageAttachment(url: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val pathList = _messageAttachmentlist.value?.filter { it != url }
            if (pathList != null) {
                _messageAttachmentlist.value = pathList
            }
            val statusMap = messageAttachmentStatusMap.value ?: hashMapOf()
            statusMap.remove(url)
            _messageAttachmentStatusMap.value = statusMap

            currentMessageAttachmentList.removeIf { attachment -> attachment.uri == url }
        }
    }
    /**
     * Sends a reaction unless the same one is still pending. The key pairs the message uid with 0
     * when selected and 1 otherwise, so a pending select and a pending unselect of one message are
     * tracked separately. Any running message refresh is cancelled before the request. The key is
     * removed on the main thread whatever the outcome, which lets the next tap through.
     */
    fun reactToMessage(message: ExclusiveMessage, groupUid: String, selected: Boolean) {
        try{
            val reactionCode = if (selected) 0 else 1
            val reactionKey = "${message.uid}-$reactionCode"

            if(inProgressReactions.contains(reactionKey).not()) {
                val messageReactionRequest = MessageReactionRequest("like")
                inProgressReactions.add(reactionKey)
                messageUpdateJob?.cancel()
                viewModelScope.launch(Dispatchers.IO) {
                    when (communityRepository.reactToMessage(groupUid, message.uid, messageReactionRequest)) {
                        is NetworkResponse.Success -> {
                            withContext(Dispatchers.Main) {
                                inProgressReactions.remove(reactionKey)
                            }
                        }

                        else -> {
                            withContext(Dispatchers.Main) {
                                inProgressReactions.remove(reactionKey)
                            }
                        }
                    }
                }
            }
        } catch (ex:ConcurrentModificationException){
            ex.printStackTrace()
        }
    }
}
