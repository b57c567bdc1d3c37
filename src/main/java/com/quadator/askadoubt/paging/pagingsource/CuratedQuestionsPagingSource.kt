/*
 * Loads pages of curated questions for one goal and book, keyed by an integer offset. load asks
 * the repository for loadSize items starting at the key, which is 0 on the first load, then turns
 * the network response into either an error or a page. That page's next and previous keys are read
 * from the "offset" query parameter of the returned URLs, and a missing URL or parameter ends
 * paging in that direction.
 */
package com.quadator.askadoubt.paging.pagingsource

import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.askadoubt.model.curateddoubts.CuratedEntity
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.paging3.UnPageLoadError

class CuratedQuestionsPagingSource(
    private val aadRepository: AadRepository,
    private val goalUid: String,
    private val bookUid: String
) : PagingSource<Int, QuestionItem>() {
    /**
     * Returning null gives the refresh load a null key, so load restarts from offset 0 rather than
     * near the last viewed position.
     */
    override fun getRefreshKey(state: PagingState<Int, QuestionItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuestionItem> {
        val pageLimit = params.loadSize
        val pageOffset = params.key ?: 0  // default offset is 0
        val result = fetchPage(pageLimit, pageOffset)
        return mapToLoadResult(result)
    }

    suspend fun fetchPage(pageLimit: Int, pageOffset: Int) =
        aadRepository.fetchCuratedQuestions(goalUid, bookUid, pageLimit, pageOffset)

    fun mapToLoadResult(result: NetworkResponse<CuratedEntity, Any>): LoadResult<Int, QuestionItem> {
        return if (result is NetworkResponse.Success) {
            // A null results list gives an empty page rather than an error.
            val data = result.body.results.orEmpty()
            LoadResult.Page(
                data = data,
                // paginated urls carry the next and previous offsets in the "offset" query parameter
                nextKey = result.body.next
                    ?.let { Uri.parse(it).getQueryParameter("offset")?.toIntOrNull() },
                prevKey = result.body.previous
                    ?.let { Uri.parse(it).getQueryParameter("offset")?.toIntOrNull() }
            )
        } else {
            LoadResult.Error(UnPageLoadError(result.errorData))
        }
    }
}
