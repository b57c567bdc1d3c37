/*
 * Builds a thread screen as one post row for the current feed item (status, milestone or recap),
 * followed by one row per comment. Every setter posts its work to Epoxy's async background
 * handler, so field updates and requestModelBuild run later, in the order they were posted, not on
 * the caller's thread. The feed item is stored as the result of clone(), and the comment list as a
 * new list, so buildModels reads controller-held values. Post rows are keyed by post uid combined
 * with this controller's identity hash, and comment rows by position.
 */
package com.quadator.groups.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.groups.epoxy.listeners.LeaderboardListener
import com.quadator.groups.epoxy.listeners.ReactionListener
import com.quadator.groups.epoxy.listeners.StatusClickListener
import com.quadator.groups.epoxy.models.CommentItemModel_
import com.quadator.groups.epoxy.models.MilestonePostModel_
import com.quadator.groups.epoxy.models.RecapPostModel_
import com.quadator.groups.epoxy.models.StatusPostModel_
import com.quadator.groups.model.FeedItem
import com.quadator.groups.model.GroupComment
import com.quadator.groups.model.MilestoneFeedItem
import com.quadator.groups.model.RecapFeedItem
import com.quadator.groups.model.StatusFeedItem
import com.quadator.groups.utils.clone

class GroupCommentController(
    private val imageLoader: ImageLoader,
    private val appHelper: AppHelperInterface,
    private val reactionListener: ReactionListener,
    private val leaderboardListener: LeaderboardListener,
    private val statusClickListener: StatusClickListener,
) : AsyncEpoxyController() {
    private var feedItem: FeedItem? = null
    private var userUid: String? = null
    private var userId: Int = 0
    /**
     * Identity hash of this controller instance, combined with the post uid in every post row id,
     * so the same post usually gets a different id under a different controller instance.
     */
    private val suffixId: Int = System.identityHashCode(this)
    private var groupUsers: List<String> = emptyList()
    private var comments: MutableList<GroupComment> = mutableListOf()
    private var currentGoalName: String? = null

    /**
     * Returns whatever setFeedData or setInitialData last stored. Because both setters post their
     * work, reading this straight after calling one still gives the previous value until the
     * handler runs.
     */
    val feedData: FeedItem?
        get() = feedItem

    /**
     * Adds the post row first so it sits above all comments. Other FeedItem subtypes fall into the
     * empty else branch and add no post row, but comments are still listed. Example: a status item
     * with three comments gives four models, with comment ids 0, 1 and 2, and only comment 0
     * marked as top item.
     */
    override fun buildModels() {
        feedItem?.let { item ->
            when (item) {
                is StatusFeedItem -> {
                    StatusPostModel_()
                        .id(item.postUid + suffixId)
                        .statusFeedItem(item)
                        .showCommentBubble(false)
                        .appHelper(appHelper)
                        .onReactionLongClick { item -> reactionListener.onReactionLongClick(item!!) }
                        .onReactionClick { postItem, reactionType, positive ->
                            reactionListener.onReactionClick(
                                postItem!!,
                                reactionType!!,
                                positive!!
                            )
                        }
                        .onStatusClick { statusClickListener.onStatusClick(it!!) }
                        .userUid(userUid ?: "")
                        .groupUsers(groupUsers)
                        .isThreadScreen(true)
                        .addTo(this)
                }
                is MilestoneFeedItem -> {
                    MilestonePostModel_()
                        .id(item.postUid + suffixId)
                        .milestoneFeedItem(item)
                        .appHelper(appHelper)
                        .onReactionLongClick { item -> reactionListener.onReactionLongClick(item!!) }
                        .onReactionClick { postItem, reactionType, positive ->
                            reactionListener.onReactionClick(
                                postItem!!,
                                reactionType!!,
                                positive!!
                            )
                        }
                        .userUid(userUid ?: "")
                        .groupUsers(groupUsers)
                        .goalName(currentGoalName)
                        .isThreadScreen(true)
                        .addTo(this)
                }
                is RecapFeedItem -> {
                    RecapPostModel_()
                        .id(item.postUid + suffixId)
                        .recapFeedItem(item)
                        .onReactionLongClick { item -> reactionListener.onReactionLongClick(item!!) }
                        .onReactionClick { postItem, reactionType, positive ->
                            reactionListener.onReactionClick(
                                postItem!!,
                                reactionType!!,
                                positive!!
                            )
                        }
                        .onLeaderboardClick { leaderboardListener.onLeaderboardClicked(it!!) }
                        .userUid(userUid ?: "")
                        .groupUsers(groupUsers)
                        .isThreadScreen(true)
                        .addTo(this)
                }
                else -> {
                }
            }
        }
        // Iterates a snapshot of comments, so later changes to the list do not alter this pass.
        // Ids are list positions, so inserting a comment anywhere but the end shifts the ids of
        // every row after it.
        comments.toMutableList().forEachIndexed { index, groupComment ->
            CommentItemModel_()
                .id(index)
                .groupComment(groupComment.copy())
                .isTopItem(index == 0)
                .imageLoader(imageLoader)
                .appHelper(appHelper)
                .userUid(userUid)
                .groupUsers(groupUsers)
                .addTo(this)
        }
    }

    /**
     * Passing null removes the post row on the next build and leaves the comment rows in place.
     */
    fun setFeedData(item: FeedItem?) {
        EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
            feedItem = item?.clone()
            requestModelBuild()
        }
    }

    /**
     * Sets the whole user context and the feed item in one posted block, so a single rebuild sees
     * them all together. The goal name is read only by the milestone row.
     */
    fun setInitialData(
        userUid: String?,
        userId: Int,
        groupUsers: List<String>,
        currentGoalName: String? = null,
        item: FeedItem?,
    ) {
        EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
            this.userUid = userUid
            this.userId = userId
            // Copied into a new list, so later changes to the caller's list do not reach the rows.
            this.groupUsers = groupUsers.toMutableList()
            this.currentGoalName = currentGoalName
            feedItem = item?.clone()
            requestModelBuild()
        }
    }

    fun setComments(list: List<GroupComment>?) {
        EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
            // Null becomes an empty list, which shows no comment rows.
            this.comments = list?.toMutableList() ?: mutableListOf()
            requestModelBuild()
        }
    }

    /**
     * Appends to whatever list is current when the post runs. If setComments is posted after this
     * call, it replaces the list and the added comment is lost.
     */
    fun addComment(comment: GroupComment) {
        EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
            comments.add(comment)
            requestModelBuild()
        }
    }
}
