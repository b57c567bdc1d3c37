/*
 * Fetches the first page of lessons for one concept item of a programme. It returns null without
 * making a request when the item has no uid.
 */
package com.quadator.batch.viewModel

import com.quadator.batch.customModels.ConceptItemsList
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.lessonsInProgramme.LessonsProgrammeData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal suspend fun BatchViewModel.fetchLessonOfConceptInProgramme(
    item: ConceptItemsList,
    itemsFetched: Int,
    shouldFetchSingle: Boolean,
    conceptUid: String
): NetworkResponse<LessonsProgrammeData, ErrorResponse>? {
    val uid = item.uid ?: return null
    // a single concept gets a larger first page unless only one lesson is wanted
    val limit = if (itemsFetched == 1 && !shouldFetchSingle)
        7
    else 1
    // The offset is always 0. For example, with itemsFetched 1 and shouldFetchSingle false the
    // request asks for 7 lessons from the start; every other case asks for 1.
    return batchRepository.fetchLessonOfConceptsInProgramme(
        batchUid,
        conceptUid,
        uid,
        limit,
        0
    )
}
