package com.quadator.community.viewmodel

import androidx.lifecycle.LiveData
import android.content.Context
import androidx.lifecycle.MediatorLiveData
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.quadator.community.api.data.post.LivePracticeData
import com.quadator.community.api.data.post.OpenHouseSessionData
import com.quadator.community.api.data.post.PollData
import com.quadator.community.datamodel.LastSeenPostRequest
import com.quadator.community.helper.PollHelper
import com.quadator.community.helper.ReactionHelper
import com.quadator.community.utils.AnimationType
import com.quadator.community.utils.getFireStoreDB
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.community.api.data.CmsReaction
import com.quadator.community.api.data.CommunityPollingInfo
import com.quadator.community.api.data.post.Post
import com.quadator.community.datamodel.CommentsMetaInfo
import com.quadator.community.datamodel.CommunityDetailsResponse
import com.quadator.community.datamodel.CommunityLivePracticeLeaderBoardResponse
import com.quadator.community.datamodel.FireStoreTokenResponse
import com.quadator.community.repository.CommunityRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections
import javax.inject.Inject

/**
 * State of the posts screen of one community (CommunityPostsActivity and the fragments and sheets
 * under it share one instance): the community, its posts, the Firestore sign-in data and the
 * live practice leaderboard. The suspend work on posts lives in the functions beside this file
 * (markPostViewed, muteCommunity, runDeletePostFromPlanner, ...), which reach the state below.
 */
class CommunityPostsViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    internal val communityRepository: CommunityRepository,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
    private val educatorProfileNavigation: EducatorProfileNavigation
) : ViewModel() {

    internal val _communityPosts by lazy(CommunityPostsViewModelCommunityPosts)
    val communityPosts: LiveData<List<Post>> by lazy { _communityPosts }

    internal val _commentScreenPost by lazy(CommunityPostsViewModelCommentScreenPost)
    val commentScreenPost: LiveData<Post> by lazy { _commentScreenPost }

    internal val _communityDetails by lazy(CommunityPostsViewModelCommunityDetails)
    @get:JvmName("communityDetailsLiveData")
    val communityDetails: LiveData<CommunityDetailsResponse> by lazy { _communityDetails }

    internal val _commentsDetails by lazy(CommunityPostsViewModelCommentsDetails)
    val commentsDetails: LiveData<CommentsMetaInfo> by lazy { _commentsDetails }

    internal val _commentsNotificationDetails by lazy(CommunityPostsViewModelCommentsNotificationDetails)
    val commentsNotificationDetails: LiveData<CommentsMetaInfo> by lazy { _commentsNotificationDetails }

    private val _communityGoalSubscriptionType by lazy(CommunityPostsViewModelCommunityGoalSubscriptionType)
    val communityGoalSubscriptionType: LiveData<SubscriptionType?> by lazy { _communityGoalSubscriptionType }

    private val _currentGoal by lazy(CommunityPostsViewModelCurrentGoal)
    val currentGoal: LiveData<CurrentGoal?> by lazy { _currentGoal }

    private val _deepLinkPostFetched by lazy(CommunityPostsViewModelDeepLinkPostFetched)
    val deepLinkPostFetched: LiveData<Boolean> by lazy { _deepLinkPostFetched }

    private val _educatorFollowLoading by lazy(CommunityPostsViewModelEducatorFollowLoading)
    val educatorFollowLoading: LiveData<Boolean> by lazy { _educatorFollowLoading }

    private val _educatorFollowSuccess by lazy(CommunityPostsViewModelEducatorFollowSuccess)
    val educatorFollowSuccess: LiveData<Boolean> by lazy { _educatorFollowSuccess }

    private val _educatorLevelsMap by lazy(CommunityPostsViewModelEducatorLevelsMap)
    val educatorLevelsMap: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsMap }

    private val _hasMorePostsAtBottom by lazy(CommunityPostsViewModelHasMorePostsAtBottom)
    val hasMorePostsAtBottom: LiveData<Boolean> by lazy { _hasMorePostsAtBottom }

    private val _hasMorePostsAtTop by lazy(CommunityPostsViewModelHasMorePostsAtTop)
    val hasMorePostsAtTop: LiveData<Boolean> by lazy { _hasMorePostsAtTop }

    private val _hasNewPosts by lazy(CommunityPostsViewModelHasNewPosts)
    val hasNewPosts: LiveData<Boolean> by lazy { _hasNewPosts }

    private val _initialDataError by lazy(CommunityPostsViewModelInitialDataError)
    val initialDataError: LiveData<Pair<NetworkResponse.ErrorData, () -> Unit>> by lazy { _initialDataError }

    private val _initialDataLoading by lazy(CommunityPostsViewModelInitialDataLoading)
    val initialDataLoading: LiveData<Boolean> by lazy { _initialDataLoading }

    private val _topPostsLoading by lazy(CommunityPostsViewModelTopPostsLoading)
    val topPostsLoading: LiveData<Boolean> by lazy { _topPostsLoading }

    private val _bottomPostsLoading by lazy(CommunityPostsViewModelBottomPostsLoading)
    val bottomPostsLoading: LiveData<Boolean> by lazy { _bottomPostsLoading }

    private val _leaderBoardItems by lazy(CommunityPostsViewModelLeaderBoardItems)

    private val _newPostUid by lazy(CommunityPostsViewModelNewPostUid)
    val newPostUid: LiveData<String> by lazy { _newPostUid }

    private val _pollingInfo by lazy(CommunityPostsViewModelPollingInfo)
    val pollingInfo: LiveData<CommunityPollingInfo?> by lazy { _pollingInfo }

    /* Posts whose Firestore comments listener failed, to be listened to again. */
    internal val _failedFirebaseListenerList by lazy(CommunityPostsViewModelFailedFirebaseListenerList)
    val failedFirebaseListenerList: LiveData<List<Post>> by lazy { _failedFirebaseListenerList }

    private val _shouldShowUnReadMentionChip by lazy(CommunityPostsViewModelShouldShowUnReadMentionChip)
    val shouldShowUnReadMentionChip: LiveData<Boolean> by lazy { _shouldShowUnReadMentionChip }

    /* The Firestore project and token of the community; CommunityPostsActivity signs in with it. */
    private val _firebaseAuthLiveData by lazy { MutableLiveData<FireStoreTokenResponse?>() }
    val firebaseAuthLiveData: LiveData<FireStoreTokenResponse?> by lazy { _firebaseAuthLiveData }

    /* Set by CommunityPostsActivity once the sign-in with the token has ended (true on success). */
    val firebaseInitialized by lazy { MutableLiveData<Boolean>() }

    /* Expiry of the Firestore token, in seconds since the epoch (the token's "exp" claim). */
    var tokenExpiryTime: Int? = null
        private set

    /* The post last opened for its comments. */
    var clickedPost: Post? = null

    /* Reactions as the CMS defines them, keyed by reaction type. */
    internal var cmsReactionsMap: Map<String, CmsReaction>? = null

    /* Keyed by the post uid and reaction type of a reaction request still running. */
    val inProgressReactions = Collections.synchronizedSet(mutableSetOf<String>())

    /* Post uids whose poll answer is being sent. */
    internal val inProgressPollResponseSubmissions = mutableSetOf<String>()

    /* Post uids already marked viewed on the server. */
    internal val postsViewed = mutableSetOf<String>()

    private var privateUser: PrivateUser? = null

    init {
        viewModelScope.launch {
            privateUser = commonRepository.getCurrentUserDetails()
        }
    }

    fun getPrivateUser(): PrivateUser? {
        return privateUser
    }

    fun getCommunityDetails(): LiveData<CommunityDetailsResponse> = communityDetails

    fun setTokenExpiryTime(tokenExpiryTime: Int) {
        this.tokenExpiryTime = tokenExpiryTime
    }

    /**
     * Fetches a new Firestore token for the community; a failure leaves the last one in place.
     */
    fun fetchFireStoreToken(communityUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = communityRepository.fetchFireStoreToken(communityUid)
            if (response is NetworkResponse.Success) {
                _firebaseAuthLiveData.postValue(response.body)
            }
        }
    }

    /**
     * Loads the community and its first page of posts. A failure of either call posts its error
     * with a retry that loads both again.
     */
    fun fetchInitialData(communityUid: String) {
        _initialDataLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            if (cmsReactionsMap == null) {
                cmsReactionsMap = communityRepository.fetchCmsReactionsMapLocal()
                    ?: communityRepository.fetchCmsReactionsMapRemote()
            }
            _pollingInfo.postValue(communityRepository.fetchCmsCommunityPollingInfo())
            when (val details = communityRepository.fetchCommunityDetails(communityUid)) {
                is NetworkResponse.Success -> _communityDetails.postValue(details.body)
                else -> {
                    _initialDataLoading.postValue(false)
                    _initialDataError.postValue(details.errorData to FetchInitialDataRetryAfterDetailsError(this@CommunityPostsViewModel, communityUid))
                    return@launch
                }
            }
            when (val posts = communityRepository.fetchCommunityPosts(communityUid, "", "", null)) {
                is NetworkResponse.Success -> {
                    _communityPosts.postValue(posts.body.results.orEmpty())
                    _hasMorePostsAtBottom.postValue(posts.body.hasMore == true)
                    // Tells the screen the first page is in: without newer posts it scrolls to the
                    // latest one.
                    _hasNewPosts.postValue(posts.body.hasMore == true)
                }
                else -> _initialDataError.postValue(posts.errorData to FetchInitialDataRetryAfterPostsError(this@CommunityPostsViewModel, communityUid))
            }
            _initialDataLoading.postValue(false)
        }
    }

    fun muteCommunity(communityUid: String, flag: Boolean) {
        // Shown as muted at once; muteCommunity (beside this file) reverts it if the call fails.
        _communityDetails.value = _communityDetails.value?.copy(isMuted = flag)
        viewModelScope.launch(Dispatchers.IO) {
            com.quadator.community.viewmodel.muteCommunity(flag, this@CommunityPostsViewModel, communityUid)
        }
    }

    fun fetchLivePracticeLeaderBoard(quizUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = communityRepository.fetchCommunityLivePracticeLeaderBoard(quizUid)
            if (response is NetworkResponse.Success) {
                _leaderBoardItems.postValue(response.body)
            }
        }
    }

    fun getLeaderBoardItems(): LiveData<CommunityLivePracticeLeaderBoardResponse> = _leaderBoardItems

    fun clearPracticeLeaderBoard() {
        _leaderBoardItems.value = null
    }

    /* Set by the comments screen; while true the posts list keeps its place instead of scrolling. */
    var comingBackFromCommentScreen = false

    /* The attachment last opened from a post, for the download that may follow. */
    var lastOpenedAttachment: LastOpenedAttachment? = null

    /* The top loader shows while the first page or an older page loads. */
    val topLoaderVisible = MediatorLiveData<Boolean>()

    /* What the posts screen shows in place of, or beside, the list. */
    val infoState = MediatorLiveData<InfoState>()

    /* Firestore listeners per post uid, removed when the post leaves the screen. */
    private val postFirebaseListeners = mutableMapOf<String, MutableList<ListenerRegistration>>()

    /* Post uids whose last-seen read is still running; a removed post drops out. */
    private val pendingLastSeenReads = mutableSetOf<String>()

    /* Posts with an unread mention, oldest first; the chip jumps to the first of them. */
    private val unreadMentionPostUids = linkedSetOf<String>()

    init {
        topLoaderVisible.addSource(_initialDataLoading) { topLoaderVisible.value = isTopLoaderVisible() }
        topLoaderVisible.addSource(_topPostsLoading) { topLoaderVisible.value = isTopLoaderVisible() }
        infoState.addSource(_communityDetails) { infoState.value = calculateInfoState() }
        infoState.addSource(_communityPosts) { infoState.value = calculateInfoState() }
        infoState.addSource(_initialDataLoading) { infoState.value = calculateInfoState() }
        infoState.addSource(_initialDataError) { infoState.value = calculateInfoState() }
        infoState.addSource(_hasMorePostsAtTop) { infoState.value = calculateInfoState() }
        infoState.addSource(_hasMorePostsAtBottom) { infoState.value = calculateInfoState() }
    }

    private fun isTopLoaderVisible() = _initialDataLoading.value == true || _topPostsLoading.value == true

    /**
     * Mirrors the exclusive group screen: a community switched off or without its goal added shows
     * that state; an inactive educator without posts shows the empty inactive state.
     */
    private fun calculateInfoState(): InfoState {
        val details = _communityDetails.value ?: return InfoState.NONE
        val isEmpty = _communityPosts.value.isNullOrEmpty() && _initialDataLoading.value != true &&
            _initialDataError.value == null && _hasMorePostsAtTop.value != true && _hasMorePostsAtBottom.value != true
        return when {
            details.isCommunityEnabled == false -> InfoState.FEATURE_DISABLED
            details.goal?.isGoalPinned == false -> InfoState.GOAL_NOT_ADDED
            details.author == null -> InfoState.INACTIVE_EDUCATOR
            details.isActive == false && isEmpty -> InfoState.INACTIVE_AND_NO_POST
            details.isActive == false -> InfoState.NONE
            isEmpty -> InfoState.NO_POSTS
            else -> InfoState.NONE
        }
    }

    /**
     * DISABLED when the community is switched off, PREVIEW until the learner follows the educator,
     * ACTIVE after; UNKNOWN before the details load.
     */
    val communityStatus: CommunityStatus
        get() {
            val details = _communityDetails.value ?: return CommunityStatus.UNKNOWN
            return when {
                details.isCommunityEnabled == false -> CommunityStatus.DISABLED
                details.author?.isFollowing != true -> CommunityStatus.PREVIEW
                else -> CommunityStatus.ACTIVE
            }
        }

    /* True when the community's latest post is already in the list. */
    val containsLatestPost: Boolean
        get() {
            val latestPostUid = _communityDetails.value?.latestPostUid ?: return false
            return _communityPosts.value?.any { it.postUid == latestPostUid } == true
        }

    fun getEducatorLevelsConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            _educatorLevelsMap.postValue(commonRepository.getEducatorLevelConfig().toMap())
        }
    }

    fun isOfflineCentreLearner(): Boolean =
        offlineCentreSubscriptionApi.isOfflineCentreLearner(privateUser, _communityDetails.value?.goal?.uid)

    suspend fun fetchUserPurchaseItemsLocal(): List<UserSubscriptionItemEntity?>? {
        return commonRepository.fetchUserPurchaseItemsLocal()
    }

    fun clearInitialDataError() {
        _initialDataError.value = null
    }

    fun resetCommentScreenPost() {
        _commentScreenPost.value = null
    }

    fun goToEducatorProfile(context: Context, educatorUsername: String, ogLpss: String?) {
        educatorProfileNavigation.goToEducatorProfileScreen(context, educatorUsername, true, ogLpss)
    }

    /**
     * Loads the page above the first post; the older posts go in front of the list.
     */
    fun fetchTopPosts(communityUid: String) {
        if (_topPostsLoading.value == true || _communityPosts.value.isNullOrEmpty()) return
        val firstPostUid = _communityPosts.value!!.first().postUid
        _topPostsLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = communityRepository.fetchCommunityPosts(communityUid, firstPostUid, "up", false)) {
                is NetworkResponse.Success -> {
                    val older = response.body.results.orEmpty()
                    launch(Dispatchers.Main) { _communityPosts.value = older + _communityPosts.value.orEmpty() }
                    _hasMorePostsAtTop.postValue(response.body.hasMore == true)
                }
                else -> Unit
            }
            _topPostsLoading.postValue(false)
        }
    }

    /**
     * Loads the page below the last post; without showLoading (polling for new posts) the bottom
     * loader stays hidden and the guard does not hold other calls back.
     */
    fun fetchBottomPosts(communityUid: String, showLoading: Boolean = true) {
        if (_bottomPostsLoading.value == true || _communityPosts.value.isNullOrEmpty()) return
        val lastPostUid = _communityPosts.value!!.last().postUid
        if (showLoading) _bottomPostsLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = communityRepository.fetchCommunityPosts(communityUid, lastPostUid, "down", false)) {
                is NetworkResponse.Success -> {
                    val newer = response.body.results.orEmpty()
                    if (newer.isNotEmpty()) {
                        launch(Dispatchers.Main) {
                            val current = _communityPosts.value.orEmpty()
                            _communityPosts.value = current + newer.filter { n -> current.none { it.postUid == n.postUid } }
                        }
                        _newPostUid.postValue(newer.first().postUid)
                    }
                    _hasMorePostsAtBottom.postValue(response.body.hasMore == true)
                }
                else -> Unit
            }
            if (showLoading) _bottomPostsLoading.postValue(false)
        }
    }

    /**
     * Replaces the list with the page that ends at the community's latest post; hasNewPosts tells
     * the screen to scroll to it.
     */
    fun fetchLastPosts(communityUid: String) {
        val latestPostUid = _communityDetails.value?.latestPostUid
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = communityRepository.fetchCommunityPosts(communityUid, latestPostUid.orEmpty(), "up", true)) {
                is NetworkResponse.Success -> {
                    _communityPosts.postValue(response.body.results.orEmpty())
                    _hasMorePostsAtTop.postValue(response.body.hasMore == true)
                    _hasMorePostsAtBottom.postValue(false)
                    _hasNewPosts.postValue(false)
                }
                else -> _hasNewPosts.postValue(true)
            }
        }
    }

    /**
     * Replaces the list with the page that starts at the post of the unread mention, so the screen
     * can snap to it.
     */
    fun fetchUnReadPost(communityUid: String) {
        val postUid = getUnreadMentionChipPostUid() ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val response = communityRepository.fetchCommunityPosts(communityUid, postUid, "down", true)
            if (response is NetworkResponse.Success) {
                _communityPosts.postValue(response.body.results.orEmpty())
                _hasMorePostsAtTop.postValue(true)
                _hasMorePostsAtBottom.postValue(response.body.hasMore == true)
            }
        }
    }

    /**
     * Fetches the post a comments deep link names and opens its comments (deepLinkPostFetched).
     */
    fun fetchDeepLinkPost(communityUid: String, postUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = communityRepository.fetchCommunityPosts(communityUid, postUid, "down", true)
            if (response is NetworkResponse.Success) {
                val post = response.body.results?.firstOrNull { it.postUid == postUid }
                if (post != null) {
                    clickedPost = post
                    _deepLinkPostFetched.postValue(true)
                }
            }
        }
    }

    fun fetchPostUpdates(communityUid: String, startIdx: Int, endIdx: Int) {
        val uids = postUidsBetween(startIdx, endIdx)
        if (uids.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            runFetchPostUpdates(uids, this@CommunityPostsViewModel, communityUid)
        }
    }

    /* Visible posts not yet marked viewed are marked once. */
    fun markPostViewed(communityUid: String, startIdx: Int, endIdx: Int) {
        val uids = postUidsBetween(startIdx, endIdx).filter { it !in postsViewed }
        viewModelScope.launch(Dispatchers.IO) {
            markPostViewed(uids, this@CommunityPostsViewModel, communityUid)
        }
    }

    fun updateLastSeenPost(communityUid: String, idx: Int) {
        val post = _communityPosts.value?.getOrNull(idx) ?: return
        updateLastSeenPost(post, communityUid)
    }

    private fun postUidsBetween(startIdx: Int, endIdx: Int): List<String> {
        val posts = _communityPosts.value ?: return emptyList()
        if (startIdx < 0 || endIdx < startIdx || startIdx >= posts.size) return emptyList()
        return posts.subList(startIdx, minOf(endIdx + 1, posts.size)).map { it.postUid }
    }

    /**
     * Shows the reaction at once; reactPost (beside this file) reverts it if the call fails. A
     * reaction already being sent for the post is not sent again.
     */
    fun reactPost(communityUid: String, postUid: String, reactionType: String, reacted: Boolean) {
        // reacted is the new state the tap asks for: true adds the reaction, false removes it.
        val requestKey = "$postUid-$reactionType"
        if (inProgressReactions.contains(requestKey)) return
        inProgressReactions.add(requestKey)
        _communityPosts.value = ReactionHelper.updateItemForReaction(
            _communityPosts.value, postUid, reactionType, reacted, cmsReactionsMap
        )
        viewModelScope.launch(Dispatchers.IO) {
            reactPost(reacted, reactionType, this@CommunityPostsViewModel, communityUid, postUid, requestKey)
        }
    }

    /* The learner reported the post: it is shown as reported. */
    fun markReported(postUid: String) {
        _communityPosts.value = _communityPosts.value?.map { if (it.postUid == postUid) it.copy(isMeReported = true) else it }
    }

    fun markCtaClicked(communityUid: String, postUid: String, promotionUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            markCtaClicked(postUid, promotionUid, this@CommunityPostsViewModel, communityUid)
        }
    }

    fun handlePollOptionToggle(post: Post, optionUid: String, isSelected: Boolean) {
        val isMultiple = (post.postData as? PollData)?.hasMultiOptions == true
        _communityPosts.value = PollHelper.updateListForOptionToggle(_communityPosts.value, post.postUid, isMultiple, optionUid, isSelected)
    }

    fun handleAnimationComplete(post: Post, animationType: AnimationType) {
        _communityPosts.value = PollHelper.updateListForAnimationCompletion(_communityPosts.value, post.postUid, animationType)
    }

    /**
     * Marks the poll as submitting and sends the chosen options once; submitPollResponse (beside
     * this file) applies the result.
     */
    fun submitPollResponse(communityUid: String, post: Post, optionUids: List<String>) {
        if (inProgressPollResponseSubmissions.contains(post.postUid)) return
        inProgressPollResponseSubmissions.add(post.postUid)
        _communityPosts.value = PollHelper.updateListWithSelectedOptions(_communityPosts.value, post.postUid, optionUids.toSet(), true, true)
        submitPollResponse(optionUids, communityUid, post.postUid)
    }

    fun enrollOpenHouseSession(postUid: String, sessionUid: String) = updateOpenHouseEnrolment(postUid, sessionUid, true)

    fun unenrollOpenHouseSession(postUid: String, sessionUid: String) = updateOpenHouseEnrolment(postUid, sessionUid, false)

    /* Shows the new enrolment at once and reverts it if the call fails. */
    private fun updateOpenHouseEnrolment(postUid: String, sessionUid: String, enrolled: Boolean) {
        setOpenHouseEnrolment(postUid, enrolled)
        viewModelScope.launch(Dispatchers.IO) {
            val response = if (enrolled) communityRepository.enrollOpenHouseSession(sessionUid)
            else communityRepository.unenrollOpenHouseSession(sessionUid)
            if (response !is NetworkResponse.Success) {
                launch(Dispatchers.Main) { setOpenHouseEnrolment(postUid, !enrolled) }
            }
        }
    }

    private fun setOpenHouseEnrolment(postUid: String, enrolled: Boolean) {
        _communityPosts.value = _communityPosts.value?.map { post ->
            val data = post.postData
            if (post.postUid == postUid && data is OpenHouseSessionData) post.copy(postData = data.copy(isUserEnrolled = enrolled)) else post
        }
    }

    fun addPostToPlanner(quizUid: String, goalUid: String, postType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            addPostToPlanner(goalUid, quizUid, postType)
        }
    }

    fun deletePostFromPlanner(quizUid: String, goalUid: String, postType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runDeletePostFromPlanner(goalUid, quizUid, postType, this@CommunityPostsViewModel)
        }
    }

    /**
     * Follows the community's educator; on success the details show the follow and
     * educatorFollowSuccess tells the screen.
     */
    fun followEducator(userName: String) {
        val communityUid = _communityDetails.value?.uid ?: return
        _educatorFollowLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val response = communityRepository.followUser(communityUid, userName, null)
            if (response is NetworkResponse.Success) {
                _communityDetails.value?.let { details ->
                    details.author?.isFollowing = true
                    _communityDetails.postValue(details)
                }
                _educatorFollowSuccess.postValue(true)
            }
            _educatorFollowLoading.postValue(false)
        }
    }

    fun markScreenVisited(communityUid: String, screenType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            markScreenVisited(communityUid, screenType, this@CommunityPostsViewModel)
        }
    }

    /* Shows the new instant-alerts choice at once and sends the toggle. */
    fun toggleInstantNotification(communityUid: String, enable: Boolean) {
        _communityDetails.value?.let { details ->
            _communityDetails.value = details.copy(flags = details.flags?.copy(instantNotificationsOpted = enable, showInstantNotificationBottomsheet = false))
        }
        toggleInstantNotification(communityUid)
    }

    /**
     * Listens to the post's comment count and fetches the avatars of its latest commenters. A post
     * whose listener cannot be set up goes to failedFirebaseListenerList, to be tried again.
     */
    fun fetchCommentsDetails(post: Post) {
        val communityUid = _communityDetails.value?.uid ?: return
        val database = getFireStoreDB()
        if (database == null) {
            addFailedFirebaseListener(post)
            return
        }
        try {
            database.collection("communities").document(communityUid).collection("posts")
                .document(post.postUid).addSnapshotListener { snapshot, exception ->
                    if (exception != null) {
                        addFailedFirebaseListener(post)
                        return@addSnapshotListener
                    }
                    if (snapshot != null && snapshot.exists()) {
                        val size = (snapshot["total_comments"] ?: 0L) as Long
                        database.collection("communities/$communityUid/posts/${post.postUid}/comments")
                            .whereEqualTo("status", 1)
                            .orderBy("created_at", Query.Direction.DESCENDING)
                            .limit(3)
                            .get()
                            .addOnSuccessListener { comments ->
                                val usersList = comments.documents.mapNotNull { it["author"] as? DocumentReference }
                                viewModelScope.launch(Dispatchers.IO) {
                                    runFetchCommentsDetails(usersList, this@CommunityPostsViewModel, mutableListOf(), size, post.postUid, post)
                                }
                            }
                    }
                }.let { addPostFirebaseListener(post.postUid, it) }
        } catch (e: Exception) {
            addFailedFirebaseListener(post)
        }
    }

    /**
     * Listens to the comments added to the post since the learner last saw them; each one counts
     * in the post's new-comments tag.
     */
    fun fetchPostNotificationTag(post: Post) {
        val communityUid = _communityDetails.value?.uid ?: return
        val userUid = privateUser?.uid ?: return
        val database = getFireStoreDB() ?: return
        pendingLastSeenReads.add(post.postUid)
        try {
            database.collection("users").document(userUid).collection("communities").document(communityUid)
                .collection("posts").document(post.postUid).get()
                .addOnSuccessListener { postSnapshot ->
                    if (!pendingLastSeenReads.remove(post.postUid)) return@addOnSuccessListener
                    val lastSeen = if (postSnapshot != null && postSnapshot.exists()) {
                        (postSnapshot["last_seen_comment_timestamp"] ?: 0L) as Long
                    } else {
                        0L
                    }
                    database.collection("communities/$communityUid/posts/${post.postUid}/comments")
                        .whereEqualTo("status", 1)
                        .whereGreaterThan("created_at", lastSeen)
                        .addSnapshotListener { snapshot, _ -> PostNotificationTagListener(this, post).invoke(snapshot) }
                        .let { addPostFirebaseListener(post.postUid, it) }
                }
                .addOnFailureListener {
                    pendingLastSeenReads.remove(post.postUid)
                    addFailedFirebaseListener(post)
                }
        } catch (e: Exception) {
            addFailedFirebaseListener(post)
        }
    }

    /* Shows the count of comments on the post that the learner has not seen yet. */
    fun fetchUnreadMentionNotificationTag(post: Post, showUserTag: Boolean, numberOfNotifications: Long) {
        _commentsNotificationDetails.value = CommentsMetaInfo(
            noOfComments = numberOfNotifications,
            isNewComment = showUserTag,
            postId = post.postUid
        )
        getUnReadMentionChipData()
    }

    /* Shows the unread-mention chip while any loaded post has an unread mention. */
    fun getUnReadMentionChipData() {
        _commentsNotificationDetails.value?.let { info ->
            if (info.unReadMention == true) unreadMentionPostUids.add(info.postId) else unreadMentionPostUids.remove(info.postId)
        }
        _shouldShowUnReadMentionChip.value = unreadMentionPostUids.isNotEmpty()
    }

    fun getUnreadMentionChipPostUid(): String? = unreadMentionPostUids.firstOrNull()

    fun removePostFirebaseListener(post: Post) {
        postFirebaseListeners.remove(post.postUid)?.forEach { it.remove() }
        pendingLastSeenReads.remove(post.postUid)
    }

    fun removeAllFirebaseListener() {
        postFirebaseListeners.values.forEach { listeners -> listeners.forEach { it.remove() } }
        postFirebaseListeners.clear()
        pendingLastSeenReads.clear()
    }

    /* Sets up again the listeners of the posts whose listener failed. */
    fun retryFailedFirebaseListener() {
        _failedFirebaseListenerList.value.orEmpty().toList().forEach { post ->
            removePostFirebaseListener(post)
            fetchCommentsDetails(post)
            fetchPostNotificationTag(post)
        }
    }

    private fun addPostFirebaseListener(postUid: String, listener: ListenerRegistration) {
        postFirebaseListeners.getOrPut(postUid) { mutableListOf() }.add(listener)
    }

    private fun addFailedFirebaseListener(post: Post) {
        viewModelScope.launch(Dispatchers.Main) {
            val failed = _failedFirebaseListenerList.value.orEmpty()
            if (failed.none { it.postUid == post.postUid }) {
                _failedFirebaseListenerList.value = failed.toMutableList().apply { add(post) }
            }
        }
    }

    /* Refreshes the stats of the post open on the comments screen. */
    fun fetchPostUpdateForCommentScreen() {
        val postUid = (_commentScreenPost.value ?: clickedPost)?.postUid ?: return
        viewModelScope.launch(Dispatchers.IO) {
            runFetchPostUpdateForCommentScreen(listOf(postUid), this@CommunityPostsViewModel)
        }
    }

    /**
     * Shows the reaction on the comments screen post and in the list at once;
     * reactToPostInCommentScreen (beside this file) reverts both if the call fails.
     */
    fun reactToPostInCommentScreen(communityUid: String, postUid: String, reactionType: String, isReacted: Boolean) {
        val requestKey = "$postUid-$reactionType"
        if (inProgressReactions.contains(requestKey)) return
        inProgressReactions.add(requestKey)
        val reacted = isReacted
        val postList = kotlin.jvm.internal.Ref.ObjectRef<List<Post>>()
        postList.element = ReactionHelper.updateItemForReaction(
            listOfNotNull(_commentScreenPost.value ?: clickedPost), postUid, reactionType, reacted, cmsReactionsMap
        ).orEmpty()
        postList.element.firstOrNull()?.let { _commentScreenPost.value = it }
        _communityPosts.value = ReactionHelper.updateItemForReaction(_communityPosts.value, postUid, reactionType, reacted, cmsReactionsMap)
        viewModelScope.launch(Dispatchers.IO) {
            reactToPostInCommentScreen(reacted, reactionType, this@CommunityPostsViewModel, communityUid, postUid, requestKey, postList)
        }
    }
}
