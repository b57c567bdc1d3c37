package com.quadator.community.viewmodel

import androidx.lifecycle.LiveData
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
import javax.inject.Inject

/**
 * State of the posts screen of one community (CommunityPostsActivity and the fragments and sheets
 * under it share one instance): the community, its posts, the Firestore sign-in data and the
 * live practice leaderboard. The suspend work on posts lives in the functions beside this file
 * (markPostViewed, muteCommunity, runDeletePostFromPlanner, ...), which reach the state below.
 */
class CommunityPostsViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    internal val communityRepository: CommunityRepository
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
    val inProgressReactions = mutableSetOf<String>()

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
                    _initialDataError.postValue(details.errorData to FetchInitialDataRetry1(this@CommunityPostsViewModel, communityUid))
                    return@launch
                }
            }
            when (val posts = communityRepository.fetchCommunityPosts(communityUid, "", "", null)) {
                is NetworkResponse.Success -> {
                    _communityPosts.postValue(posts.body.results.orEmpty())
                    _hasMorePostsAtBottom.postValue(posts.body.hasMore == true)
                }
                else -> _initialDataError.postValue(posts.errorData to FetchInitialDataRetry2(this@CommunityPostsViewModel, communityUid))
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
}
