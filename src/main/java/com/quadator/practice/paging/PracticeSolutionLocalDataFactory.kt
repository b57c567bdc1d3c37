/*
 * Builds a new local data source over the same question list, which may be null, each time the
 * paging library asks for one.
 */
package com.quadator.practice.paging

import androidx.paging.DataSource
import com.quadator.practice.api.data.response.PracticeSessionResponse

class PracticeSolutionLocalDataFactory(private val listOFQuestions:List<PracticeSessionResponse.QuestionAndAnswer>?
): DataSource.Factory<Int, PracticeSessionResponse.QuestionAndAnswer>(){

    override fun create(): DataSource<Int, PracticeSessionResponse.QuestionAndAnswer> {
        return PracticeSolutionLocalDataSource(listOFQuestions)
    }
}
