/*
 * Serves a question list already in memory as one page with no neighbouring keys.
 */
package com.quadator.practice.paging

import androidx.paging.PageKeyedDataSource
import com.quadator.practice.api.data.response.PracticeSessionResponse

class PracticeSolutionLocalDataSource(private val listOFQuestions:List<PracticeSessionResponse.QuestionAndAnswer>?
) : PageKeyedDataSource<Int, PracticeSessionResponse.QuestionAndAnswer>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PracticeSessionResponse.QuestionAndAnswer>
    ) {
        // A null list becomes an empty page, and the two null keys mark that nothing comes before
        // or after it.
        callback.onResult(listOFQuestions ?: listOf(), null, null)
    }

    /**
     * Left empty because no next key is ever given out, so nothing further is requested.
     */
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PracticeSessionResponse.QuestionAndAnswer>
    ) {
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PracticeSessionResponse.QuestionAndAnswer>
    ) {
    }
}
