/*
 * Republishes _commentlist from updateWithLatestComments; setting value requires the main thread.
 */
package com.quadator.community.viewmodel

internal fun CommunityCommentsViewModel.refreshRepliedComments() {
    _commentlist.value = updateWithLatestComments()
}
