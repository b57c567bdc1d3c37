/*
 * Pages saved sessions for one goal, narrowed by a filters string and a keyword. The
 * UnPagingSource base asks for each page with a limit and an offset, and these are forwarded to
 * the repository, whose parameter order puts offset before limit.
 */
package com.quadator.saved.paging3

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.paging3.UnPagingSource
import com.quadator.saved.data.remote.SavedSession
import com.quadator.saved.data.remote.SavedSessions
import com.quadator.saved.repository.SavedRepository

class SavedSessionsPagingSource (
    private val repository: SavedRepository,
    private val goalUid: String,
    private val filters: String,
    private val keyWord: String,
) : UnPagingSource<SavedSession>() {

    override suspend fun fetchPage(limit: Int, offset: Int): NetworkResponse<SavedSessions, ErrorResponse> {
        return repository.getSavedSessionPagingData(goalUid, filters, keyWord, offset, limit)
    }
}
