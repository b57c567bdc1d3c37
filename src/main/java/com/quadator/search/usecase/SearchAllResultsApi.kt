/*
 * Contract for fetching all search results for a query within a goal.
 */
package com.quadator.search.usecase

import com.quadator.search.data.SearchAllResultsData

interface SearchAllResultsApi {

    suspend fun getAllSearchResults(
        query: String,
        goalUid: String
    ): SearchAllResultsData
}
