/*
 * Declares suspending calls that fetch a community's unread-posts notification and its polling
 * info, each of which may return null.
 */
package com.quadator.community.api

import com.quadator.community.api.data.CommunityPollingInfo
import com.quadator.community.api.data.UnreadPostsNotification

interface CommunityApi {
    suspend fun fetchUnreadPostsNotification(communityId: String): UnreadPostsNotification?

    suspend fun fetchCmsCommunityPollingInfo(): CommunityPollingInfo?
}
