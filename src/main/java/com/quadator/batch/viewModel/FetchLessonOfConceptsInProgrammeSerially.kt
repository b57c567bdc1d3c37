/*
 * Requests the first lessons for every concept item at once on the IO dispatcher and waits for all
 * of them. It then appends the results to each item's own data list, logging any failures.
 * Afterwards the items join the view model's accumulated list, which is republished, and the
 * loading flag is cleared.
 */
package com.quadator.batch.viewModel

import com.quadator.batch.customModels.ConceptItem
import com.quadator.batch.customModels.ConceptItemsList
import com.quadator.batch.customModels.ConceptItemsPagination
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun BatchViewModel.fetchLessonOfConceptsInProgrammeSerially(
    coroutineScope: CoroutineScope,
    tempLessonsOfConceptInProgramme: List<ConceptItemsList>,
    shouldFetchSingle: Boolean,
    conceptUid: String
) {
    // Every request receives the same list size, so only a one-item list can get the larger page
    // size.
    val itemsFetched = tempLessonsOfConceptInProgramme.size
    val apiList = tempLessonsOfConceptInProgramme.map {
        coroutineScope.async(
            Dispatchers.IO
        ) {
            fetchLessonOfConceptInProgramme(
                it,
                itemsFetched = itemsFetched,
                shouldFetchSingle,
                conceptUid
            )
        }
    }.awaitAll()
    // awaitAll keeps the input order, so index maps each response back to its concept item.
    apiList.forEachIndexed { index, it ->
        if (it is NetworkResponse.Success) {
            it.body.results?.forEach { scheduleItem ->
                val scheduleItemRef = ConceptItem(
                    "schedule_item",
                    null,
                    scheduleItem
                )
                // A heading entry goes before the new lesson when the list currently ends in a
                // lesson entry. Each data list must be non-empty here, since last() throws on an
                // empty list.
                if (tempLessonsOfConceptInProgramme[index].data?.last()?.type == "lesson")
                    tempLessonsOfConceptInProgramme[index].data?.add(headingItem)
                tempLessonsOfConceptInProgramme[index].data?.add(scheduleItemRef)
            }
            val scheduleItemSize = it.body.results?.size

            if (!it.body.next.isNullOrEmpty() && scheduleItemSize != null) {
                tempLessonsOfConceptInProgramme[index].uid?.let { uid ->
                    val paginationForConcept = ConceptItemsPagination(
                        7,
                        scheduleItemSize
                    )
                    // When a next page exists, the pagination record is keyed by the item uid and
                    // holds 7 and the count just received (for example 1 after a single-lesson
                    // request). A load-more entry then closes the list.
                    lessonsInConceptPaginationHelper[uid] = paginationForConcept
                    tempLessonsOfConceptInProgramme[index].data?.add(loadMoreItem)
                }
            }
        } else {
            UnLog.d("batch_view_model", "lesson in programme failed")
        }
    }

    if (!tempLessonsOfConceptInProgramme.isNullOrEmpty()) {
        tempLessonsOfConceptInProgramme.forEach {
            lessonsOfConceptInProgramme.add(it)
        }
        lessonsInConceptTransformedData.value = lessonsOfConceptInProgramme
    }
    setIsLessonDetailsDataLoading(false)
}
