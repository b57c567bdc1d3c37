/*
 * Pages saved tests for one goal and keyword. The UnPagingSource base calls fetchPage with a limit
 * and an offset, which go to the repository in offset-then-limit order.
 */
package com.quadator.saved.paging3

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.paging3.UnPagingSource
import com.quadator.saved.data.remote.ResultTest
import com.quadator.saved.data.remote.SavedTests
import com.quadator.saved.repository.SavedRepository

class SavedTestPagingSource (
    private val savedRepository: SavedRepository,
    private val goalUid: String,
    private val keyword: String
) : UnPagingSource<ResultTest>() {

    override suspend fun fetchPage(limit: Int, offset: Int): NetworkResponse<SavedTests, ErrorResponse> {
        return savedRepository.getSavedTestData(goalUid, keyword, offset, limit)
    }
}
