/*
 * Supplies sessions for one goal and state to an UnPagingSource, one page per fetch.
 */
package com.quadator.livementorship.paging

import com.quadator.epoxy.paging3.UnPagingSource
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.repos.LMRepository

class SessionPagingSource(
    private val lmRepository: LMRepository,
    private val goalUid: String,
    private val sessionState: Int
) : UnPagingSource<Session>() {
    /**
     * The page number and page size are passed through to LMRepository.fetchSessions unchanged.
     */
    override suspend fun fetchPage(
        page: Int,
        pageSize: Int
    ) = lmRepository.fetchSessions(goalUid, sessionState, pageSize, page)
}
