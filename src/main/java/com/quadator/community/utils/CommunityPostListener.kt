/*
 * A callback contract through which post views report user actions and visibility changes to their
 * host. The actions cover reactions, comments, links, attachments, polls, live-practice, practice,
 * promotion and open-house cards. Each post-related call passes the Post or its PostData, so the
 * host can act without looking the item up.
 */
package com.quadator.community.utils

import com.quadator.community.api.data.post.Attachment
import com.quadator.community.api.data.post.Post
import com.quadator.community.api.data.post.PostData
import com.quadator.community.view.post.OpenHouseSessionAction

interface CommunityPostListener {
    fun onReactionClick(post: Post, reactionId: String, selected: Boolean)

    fun onLongClick(post: Post)

    fun onEducatorsNameClick()

    fun onPostCommentClick(post: Post)

    /**
     * Paired with onPostOutOfView, so the host can track when a post enters and leaves view.
     */
    fun onPostSeen(post: Post)

    fun onPostOutOfView(post: Post)

    fun onAnimationComplete(post: Post, animationType: AnimationType)

    fun onTextLinkClick(url: String)

    fun onAttachmentClick(post: Post, attachment: Attachment)

    /**
     * Sends every chosen option id at once, while onPollOptionToggle reports each change as it
     * happens.
     */
    fun onPollResponseSubmit(post: Post, responses: List<String>)

    fun onPollOptionToggle(post: Post, optionId: String, isSelected: Boolean)

    /**
     * Passes four text values from the card alongside the post data, which may be null.
     */
    fun onLivePracticeActionClick(
        postData: PostData?,
        firstText: String,
        secondText: String,
        thirdText: String,
        fourthText: String
    )

    fun onLivePracticeCardClick(postData: PostData?)

    fun onPracticeDppActionClick(postData: PostData?)

    fun onPromotionActionClick(
        deeplink: String, id: String,
        date: String, time: String,
        title: String?, createdAt: String?
    )

    fun onPromotionImageClick(url: String?)

    fun onOpenHouseSessionActionClick(
        post: Post,
        openHouseSessionAction: OpenHouseSessionAction
    )

    fun onOpenHouseSessionClick(post: Post)
}
