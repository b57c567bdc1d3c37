/*
 * A thin suspend pass-through over OpenHouseService: each method forwards its arguments unchanged
 * and returns the service's NetworkResponse, so callers handle success and error bodies.
 */
package com.quadator.openhouse.repos

class OpenHouseRepository(private val openHouseService: OpenHouseService) {
    suspend fun fetchOpenHouseLiveCount(uids: String) = openHouseService.fetchOpenHouseLiveCount(uids)

    suspend fun fetchInitialOpenHouseSessions(
        goalUid: String, status: String, limit: Int, ordering: String
    ) = openHouseService.fetchOpenHouseSessions(
        goalUid = goalUid, status = status, limit = limit, ordering = ordering)

    suspend fun fetchPaginatedOpenHouseSessions(url: String) =
        openHouseService.fetchPaginatedOpenHouseSessions(url)

    suspend fun fetchOpenHouseSessionStats(map: Map<String, Any>) =
        openHouseService.fetchOpenHouseSessionStats(map)

    suspend fun enrollUserToOpenHouse(uid: String) = openHouseService.enrollUserToOpenHouse(uid)

    suspend fun unenrollUserToOpenHouse(uid: String) = openHouseService.unenrollUserToOpenHouse(uid)

    /**
     * Only goal uid and offset are set here; block type, page size 20 and the community info flag
     * keep the service defaults.
     */
    suspend fun fetchEducatorsFeedResponse(goalUid: String, offset: Int) =
        openHouseService.fetchEducatorsFeed(goalUid = goalUid, offset = offset)

    suspend fun followUser(username: String) = openHouseService.followUser(username)

    suspend fun unFollowUser(username: String) = openHouseService.unFollowUser(username)

    suspend fun markOpenhouseOnboardingAsDone(userUid: String) = openHouseService.markOpenhouseOnboardingAsDone(userUid)
}
