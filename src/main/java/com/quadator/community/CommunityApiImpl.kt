/*
 * Implements the community API by passing each suspend call straight to the repository and
 * returning its nullable result unchanged.
 */
package com.quadator.community

import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.api.CommunityApi
import com.quadator.community.api.data.CommunityPollingInfo
import com.quadator.community.api.data.UnreadPostsNotification
import com.quadator.community.repository.CommunityRepository

class CommunityApiImpl(
    private val communityRepository: CommunityRepository,
    private val communityEvents: CommunityEvents
) : CommunityApi {
    /**
     * A null from the repository is returned as is, with no mapping or fallback.
     */
    override suspend fun fetchUnreadPostsNotification(userId: String): UnreadPostsNotification? {
        return communityRepository.fetchUnreadPostsNotification(userId)
    }

    override suspend fun fetchCmsCommunityPollingInfo(): CommunityPollingInfo? {
        return communityRepository.fetchCmsCommunityPollingInfo()
    }
}
