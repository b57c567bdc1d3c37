/*
 * Builds the comment screen as one list: the post at the top, then a sort bar, then the comments,
 * in the order buildModels calls its three helpers. Per-post toggles for reported content and
 * expanded text live in private maps that persist across builds, and the post's click callbacks
 * update them and then rebuild. Setting postData always rebuilds, isOfflineCentreLearner and
 * showLoader rebuild only when their value changes, and the other properties are read at the next
 * build without triggering one.
 */
package com.quadator.community.epoxy.controller

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.community.api.data.post.Post
import com.quadator.community.datamodel.Comment
import com.quadator.community.epoxy.model.CommentsDividerModel_
import com.quadator.community.epoxy.model.CommentsFilterModel_
import com.quadator.community.epoxy.model.CommentsPostModel_
import com.quadator.community.epoxy.model.CommunityCommentsModel_
import com.quadator.community.utils.CommunityCommentsListener
import com.quadator.community.utils.CommunityPostListener
import com.quadator.community.viewmodel.CommunityStatus
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.designsystem.platform.utils.ImageLoader

class CommunityCommentsController(
    private val imageLoader: ImageLoader,
    private val commentsListener: CommunityCommentsListener,
    private val postListener: CommunityPostListener
) : AsyncEpoxyController() {

    /**
     * Assigning this alone requests no build, so new comments appear only once another setter or a
     * caller requests one.
     */
    var commentsList: List<Comment>? = null

    var postData: List<Post>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Comparing first skips a rebuild when the same value is assigned again.
     */
    var isOfflineCentreLearner: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var showLoader: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var isRecordedGoal: Boolean? = null
    var sortType: String? = null
    /**
     * Keyed by postUid, and a missing entry means reported content is shown.
     */
    private var showReportedContentMap: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Keyed by postUid, and a missing entry means the text is collapsed.
     */
    private var showExpandedTextMap: MutableMap<String, Boolean> = mutableMapOf()
    var commentsCount: Int? = 0
    var educatorName: String? = null
    var educatorProfileImage: String? = null
    var communityGoalSubscriptionType: SubscriptionType? = null
    var communityStatus = CommunityStatus.ACTIVE

    override fun buildModels() {
        buildPostModel()
        buildSortingModel()
        buildCommentsModel()
    }

    private fun buildPostModel() {
        // Only the first post in postData is shown, and a null or empty list adds neither the
        // divider nor the post.
        postData?.getOrNull(0)?.let { postObj ->
            CommentsDividerModel_()
                .id("PostDivider")
                .addTo(this)
            CommentsPostModel_()
                .id("CommentPostModel" + postObj.postUid)
                .topReachedMessageVisible(false)
                .educatorName(educatorName)
                .educatorProfileImage(educatorProfileImage)
                .showReportedContent(showReportedContentMap[postObj.postUid] ?: true)
                .onShowReportedClick { postUid, value ->
                    showReportedContentMap[postUid!!] = !value
                    // Any queued build is cancelled and a fresh one is requested, so the list
                    // reflects the toggle just stored. For example, post p1 with no entry shows
                    // its content (true), and a click passing true stores false, which hides it.
                    cancelPendingModelBuild()
                    requestModelBuild()
                }
                .commentScreenFlag(true)
                .postListener(postListener)
                .previousPostCreatedAt(null)
                .newMessageTagVisible(false)
                .isLastItem(false)
                .imageLoader(imageLoader)
                .communityStatus(communityStatus)
                .showExpandedText(showExpandedTextMap[postObj.postUid] ?: false)
                .onExpandClicked { postUid, value ->
                    showExpandedTextMap[postUid!!] = value!!
                    cancelPendingModelBuild()
                    requestModelBuild()
                }
                .data(postObj)
                .communityGoalSubscriptionType(communityGoalSubscriptionType)
                .recordedGoalFlag(isRecordedGoal)
                .offlineCentreLearner(isOfflineCentreLearner)
                .addTo(this)
        }
    }

    private fun buildSortingModel() {
        CommentsDividerModel_()
            .id("SortDivider")
            .addTo(this)
        // The divider above is always added, but the sort bar only when there is at least one
        // comment.
        if (!commentsList.isNullOrEmpty()) {
            CommentsFilterModel_()
                .id("CommentSort")
                .commentCount(commentsCount)
                .sortByType(sortType)
                .showLoader(showLoader)
                .onSortClick {
                    commentsListener.onSortClick()
                }
                .addTo(this)
        }
    }

    private fun buildCommentsModel() {
        val postUid = postData?.getOrNull(0)?.postUid
        commentsList?.let { list ->
            val uidSet = mutableSetOf<Any?>()
            // Set.add returns true only for a uid not seen yet, so the filter keeps the first
            // comment with each uid. For example, uids a, b, a give a, b.
            val filterList = list.filter {
                uidSet.add(it.commentUid)
            }
            filterList.forEach { eachComment ->
                val likedStatus = eachComment.isLiked ?: false
                // An author whose uid is UNKNOWN is passed as no author, and a null profile also
                // ends up null here.
                val realAuthor = if (eachComment.authorProfile?.authorUid != "UNKNOWN") {
                    eachComment.authorProfile
                } else {
                    null
                }
                val parentComment = eachComment.repliedComment
                val unreadTag = eachComment.isUnread ?: false
                CommunityCommentsModel_()
                    .id("CommentsModel${eachComment.commentUid}")
                    .data(eachComment)
                    .userData(realAuthor)
                    .parentComment(parentComment)
                    .postUid(postUid)
                    .likeStatus(likedStatus)
                    .educatorProfileImage(educatorProfileImage)
                    .unreadStatus(unreadTag)
                    .communityStatus(communityStatus)
                    .commentListener(commentsListener)
                    .imageLoader(imageLoader)
                    .addTo(this)
            }
        }
        // This closing divider is added even when there are no comments.
        CommentsDividerModel_()
            .id("CommentsDivider")
            .addTo(this)
    }

    /**
     * Returns the adapter position of a comment row, or null when that row is not in the list. The
     * probe model carries only an id, so the id text here must match the one built in
     * buildCommentsModel.
     */
    fun getCommentModelPosition(uid: String): Int? {
        val position = getAdapter().getModelPosition(
            CommunityCommentsModel_().id("CommentsModel" + uid)
        )
        if (position != RecyclerView.NO_POSITION) {
            return position
        } else {
            return null
        }
    }
}
