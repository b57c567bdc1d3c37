/*
 * Recomputes _commentlist via updateWithLatestComments, which must be called on the main thread.
 */
package com.quadator.community.viewmodel

internal fun CommunityCommentsViewModel.refreshUserDataComments() {
    _commentlist.value = updateWithLatestComments()
}
