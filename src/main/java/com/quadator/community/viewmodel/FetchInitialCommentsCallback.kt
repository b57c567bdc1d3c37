/*
 * Handles the result of the first comment query by mapping each Firestore document to a Comment,
 * flagging the ones the user reported, and recording createdAt bounds on the view model. It then
 * publishes the list into _commentlist, calls fetchUpdatedComments, applies the sort chosen by
 * getSortType, and starts the user data, replied comment and like fetches in that order. A null
 * snapshot still publishes an empty list and calls fetchUpdatedComments, but skips the sorting and
 * the other fetches.
 */
package com.quadator.community.viewmodel

import com.google.firebase.firestore.QuerySnapshot
import com.quadator.community.datamodel.Comment
import com.quadator.community.datamodel.CommentDetails
import com.quadator.community.helper.toComment

import java.util.concurrent.CopyOnWriteArrayList

internal class FetchInitialCommentsCallback(
    private val viewModel: CommunityCommentsViewModel
) : (QuerySnapshot?) -> Unit {
    override fun invoke(result: QuerySnapshot?) {
        if (result != null) {
            val commentList = CopyOnWriteArrayList<Comment>()

            for (document in result.documents) {
                val commentDetails = document.toObject(CommentDetails::class.java)

                // Documents that do not map to a Comment are skipped; commentUid always comes from
                // the document id.
                val comment = commentDetails?.toComment()?.copy(commentUid = document.id)
                if (comment != null) {
                    if (viewModel.getReportedCommentlist().contains(comment.commentUid)) {
                        // Comments the user reported stay in the list but are flagged
                        commentList.add(comment.copy(isReported = true))
                        // This is set only once, from the first mapped document, while
                        // setFirstCommentCreatedAt below runs on every pass. For documents
                        // arriving with createdAt 30, 20, 10, last ends at 30 and first ends at
                        // 10.
                        if (viewModel.getLastCommentCreatedAt() == null) {
                            viewModel.setLastCommentCreatedAt(comment.createdAt)
                        }
                        viewModel.setFirstCommentCreatedAt(comment.createdAt)
                    } else {
                        commentList.add(comment)
                        if (viewModel.getLastCommentCreatedAt() == null) {
                            viewModel.setLastCommentCreatedAt(comment.createdAt)
                        }
                        viewModel.setFirstCommentCreatedAt(comment.createdAt)
                    }
                }
            }
            viewModel._commentlist.value = commentList
            viewModel.fetchUpdatedComments()
            // Any sort type other than exactly LATEST, including null, falls through to popularity
            // ordering.
            if (viewModel.getSortType() == "LATEST") {
                viewModel.filterListByDate()
            } else {
                viewModel.filterListByPopularity()
            }

            viewModel.fetchUserData()
            viewModel.fetchRepliedComments()
            viewModel.fetchUserLike()
        } else {
            val commentList = CopyOnWriteArrayList<Comment>()
            viewModel._commentlist.value = commentList
            viewModel.fetchUpdatedComments()
        }
    }
}
