package com.quadator.community.viewmodel

import com.google.firebase.firestore.QuerySnapshot
import com.quadator.community.api.data.post.Post
import com.quadator.community.datamodel.CommentsMetaInfo

/**
 * Provides a listener function for handling notification tag updates related to a post.
 *
 * @property viewModel The [CommunityPostsViewModel] instance.
 * @property post The [Post] object representing the post.
 */
internal class PostNotificationTagListener(
    private val viewModel: CommunityPostsViewModel,
    private val post: Post
) : Function1<QuerySnapshot?, Unit> {

    /**
     * Invoked when the observed data changes.
     *
     * @param it The [QuerySnapshot] optionally provided.
     */
    override fun invoke(it: QuerySnapshot?) {
        // A null snapshot and an empty result both clear the user tag for this post.
        if (it != null && it.size() > 0) {
            // Always true here, given the check above.
            val showUserTag = it.size() > 0
            // Each document counts as one notification; for example, three documents give three.
            val numberOfNotifications = it.size().toLong()

            viewModel.fetchUnreadMentionNotificationTag(post, showUserTag, numberOfNotifications)
        } else {
            viewModel._commentsNotificationDetails.value = CommentsMetaInfo(
                isNewComment = false,
                postId = post.postUid
            )
        }
    }
}
