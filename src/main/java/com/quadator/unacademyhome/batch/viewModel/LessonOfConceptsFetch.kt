/*
 * Requests the lessons of one concept topic in BatchViewModel's batch through its repository and
 * returns that response.
 */
package com.quadator.unacademyhome.batch.viewModel

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.lessonsInProgramme.LessonsProgrammeData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.batch.customModels.ConceptItemsList

internal class LessonOfConceptsFetch(
    private val item: ConceptItemsList,
    private val itemsFetched: Int,
    private val shouldFetchSingle: Boolean,
    private val model: BatchViewModel,
    private val conceptUid: String
) { suspend operator fun invoke(): NetworkResponse<LessonsProgrammeData, ErrorResponse>? {
    // When the item has no uid, no request is made and the result is null.
    val conceptTopicUid = item.uid ?: return null
    // For example, itemsFetched 1 with shouldFetchSingle false gives a limit of 7, and every other
    // combination gives 1.
    val limit = if (itemsFetched == 1 && !shouldFetchSingle) 7 else 1
    return model.batchRepository.fetchLessonOfConceptsInProgramme(
        model.batchUid,
        conceptUid,
        conceptTopicUid,
        limit,
        0
    )
}


}
