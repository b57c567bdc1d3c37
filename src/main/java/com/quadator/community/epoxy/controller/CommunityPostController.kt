/*
 * Builds the post feed asynchronously with Epoxy, adding one row model per distinct post uid and
 * reading each row's counts, tags and avatars from maps keyed by that uid. Some setters
 * (newPostUid, communityStatus, communityGoalSubscriptionType, isRecordedGoal,
 * isOfflineCentreLearner) request a rebuild themselves. Changes to posts, the public maps or the
 * other plain fields only appear after the caller requests a build. Per-post expanded-text and
 * reported-content state lives in private maps that the rows' click callbacks write before asking
 * for a rebuild. getPostModelPosition finds a row by the same uid used as its model id.
 */
package com.quadator.community.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.community.api.data.post.Post
import com.quadator.community.epoxy.model.CommunityPostModel_
import com.quadator.community.utils.CommunityPostListener
import com.quadator.community.viewmodel.CommunityStatus
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.designsystem.platform.utils.ImageLoader

class CommunityPostController(
    private val imageLoader: ImageLoader,
    private val postListener: CommunityPostListener,
) : AsyncEpoxyController() {
    /**
     * The post whose uid equals this value shows the new-message tag. Any queued build is
     * cancelled so that the next build uses the new value.
     */
    var newPostUid: String = ""
        set(value) {
            field = value
            cancelPendingModelBuild()
            requestModelBuild()
        }
    /**
     * A null list makes buildModels add nothing. Assigning a list does not rebuild by itself.
     */
    var posts: List<Post>? = null

    /**
     * Only this class can change it. Each row receives it as commentScreenFlag.
     */
    var isCommentScreen: Boolean = false
        private set

    var isOfflineCentreLearner: Boolean = false
        set(value) {
            // The equality check skips a rebuild when the value is unchanged. Unlike the other
            // rebuilding setters, this one does not cancel a pending build.
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var isFollowingEducator: Boolean = false
    /**
     * These maps are keyed by post uid and read only inside buildModels, so edits show up after
     * the next requested build.
     */
    var postCommentsCountMap: MutableMap<String, Long> = mutableMapOf()
    var postCommentsUserAvatarListMap: MutableMap<String, List<String>?> = mutableMapOf()
    var postCommentsUnReadNotificationMap: MutableMap<String, Boolean> = mutableMapOf()
    var postCommentsNewNotificationCountMap: MutableMap<String, Long> = mutableMapOf()
    var postCommentsNewNotificationMap: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Holds whether each post's reported content is revealed. A missing uid is treated as hidden.
     */
    private var showReportedContentMap: MutableMap<String, Boolean> = mutableMapOf()

    var communityStatus: CommunityStatus = CommunityStatus.ACTIVE
        set(value) {
            field = value
            cancelPendingModelBuild()
            requestModelBuild()
        }

    var communityGoalSubscriptionType: SubscriptionType? = null
        set(value) {
            field = value
            cancelPendingModelBuild()
            requestModelBuild()
        }

    /**
     * Null is a third state passed straight to recordedGoalFlag. Re-setting the same value,
     * including null, triggers no rebuild.
     */
    var isRecordedGoal: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                cancelPendingModelBuild()
                requestModelBuild()
            }
        }

    var educatorName: String = ""
    var educatorProfileImage: String = ""
    /**
     * Holds whether each post's text is expanded. A missing uid is treated as collapsed.
     */
    private var showExpandedTextMap: MutableMap<String, Boolean> = mutableMapOf()
    var onEducatorsNameClick: (() -> Unit)? = null
    /**
     * When true, the first row does not show the top-reached message.
     */
    var hasMorePostsAtTop: Boolean = false

    override fun buildModels() {
        // Posts sharing a uid are shown only once
        val validPosts = posts?.distinctBy { it.postUid } ?: return
        validPosts.forEachIndexed { index, postData ->
            val topReached = index == 0 && !hasMorePostsAtTop
            val newMessageTagVisible = newPostUid == postData.postUid
            // This uses the size after de-duplication, so the last distinct post is marked even if
            // posts has trailing duplicates.
            val isLastPost = index == validPosts.size - 1
            CommunityPostModel_()
                .id(postData.postUid)
                .topReachedMessageVisible(topReached)
                .educatorName(educatorName)
                .educatorProfileImage(educatorProfileImage)
                .showReportedContent(showReportedContentMap[postData.postUid] ?: false)
                .onShowReportedClick { postUid, currentState ->
                    showReportedContentMap[postUid] = !currentState
                    // The row reports its current state and the map stores its inverse. The
                    // rebuild then rebinds the row with the flipped value.
                    cancelPendingModelBuild()
                    requestModelBuild()
                }
                .postListener(postListener)
                .previousPostCreatedAt(validPosts.getOrNull(index - 1)?.createdAt)
                .newMessageTagVisible(newMessageTagVisible)
                .isLastItem(isLastPost)
                .commentScreenFlag(isCommentScreen)
                .imageLoader(imageLoader)
                .communityStatus(communityStatus)
                .followingEducator(isFollowingEducator)
                .showExpandedText(showExpandedTextMap[postData.postUid] ?: false)
                .onExpandClicked { postId, boolean ->
                    showExpandedTextMap[postId] = boolean
                    // Unlike the reported toggle, the value the row passes is stored as is rather
                    // than inverted.
                    cancelPendingModelBuild()
                    requestModelBuild()
                }
                .commentsCount(postCommentsCountMap[postData.postUid])
                .newCommentsCount(postCommentsNewNotificationCountMap[postData.postUid] ?: 0L)
                .avatarList(postCommentsUserAvatarListMap[postData.postUid])
                .also {
                    // Both tags are only set when the map has an entry for the uid; otherwise the
                    // model keeps its own default.
                    val unReadMentionVisible = postCommentsUnReadNotificationMap[postData.postUid]
                    unReadMentionVisible?.let { bool ->
                        it.unReadMentionTagVisible(bool)
                    }
                    val postsUseFlagsMap = postCommentsNewNotificationMap[postData.postUid]
                    postsUseFlagsMap?.let { bool ->
                        it.newCommentTagVisible(bool)
                    }
                }
                .data(postData)
                .communityGoalSubscriptionType(communityGoalSubscriptionType)
                .recordedGoalFlag(isRecordedGoal)
                .offlineCentreLearner(isOfflineCentreLearner)
                .addTo(this)
        }
    }

    fun getPostModelPosition(postId: String): Int? {
        // A fresh model with the same uid id lets the adapter look the row up by id. A not-found
        // result of -1 becomes null.
        return adapter.getModelPosition(CommunityPostModel_().id(postId)).takeIf { it != -1 }
    }

}
