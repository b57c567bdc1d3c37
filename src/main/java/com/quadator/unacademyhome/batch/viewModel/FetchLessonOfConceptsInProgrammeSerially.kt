/*
 * Loads the lessons of each concept in the given list, adds them to those concepts, and then
 * publishes the concepts on the view model. One fetchDataItems call per concept runs on the IO
 * dispatcher, and each result is matched back to its concept by index. A successful page is
 * appended as schedule items. A heading is inserted whenever the concept's last entry is a lesson,
 * and a load-more entry plus pagination state are added when another page exists. The filled
 * concepts are then appended to the view model's list and published, and the loading flag is
 * cleared last.
 */
package com.quadator.unacademyhome.batch.viewModel

import com.quadator.consumption.entitiesModule.lessonsInProgramme.LessonsProgrammeData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import com.quadator.unacademyhome.batch.customModels.ConceptItem
import com.quadator.unacademyhome.batch.customModels.ConceptItemsList
import com.quadator.unacademyhome.batch.customModels.ConceptItemsPagination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.fetchLessonOfConceptsInProgrammeSerially(
    tempLessonsOfConceptInProgramme: List<ConceptItemsList>,
    model: BatchViewModel,
    shouldFetchSingle: Boolean,
    conceptUid: String
) {
    // Every fetch receives the total number of concepts, not its own position in the list.
    val counter = tempLessonsOfConceptInProgramme.size
    // Fetch the lessons of every concept in parallel, results keep the concept order
    val deferreds = tempLessonsOfConceptInProgramme.map { currentConcept ->
        async(Dispatchers.IO) {
            fetchDataItems(
                currentConcept,
                counter,
                shouldFetchSingle,
                model,
                conceptUid
            )
        }
    }
    val awaitAll = deferreds.awaitAll()

    awaitAll.forEachIndexed { index, res ->
        val meta: Int?
        if (res is NetworkResponse.Success) {
            val lessonApiResponse: LessonsProgrammeData? = res.body as LessonsProgrammeData
            val results = lessonApiResponse?.results
            results?.also { results ->
                for (item in results) {
                    val lessonItem = ConceptItem("schedule_item", null, item)

                    // Before each lesson is added, a heading item goes in if the concept's current
                    // last entry has type lesson.
                    if (tempLessonsOfConceptInProgramme[index].data?.last()?.type == "lesson") {
                        tempLessonsOfConceptInProgramme[index].data?.add(model.headingItem)
                    }
                    tempLessonsOfConceptInProgramme[index].data?.add(lessonItem)
                }

            }

            meta = lessonApiResponse?.results?.size
            val isNextEmpty = lessonApiResponse?.next.isNullOrEmpty()
            // More pages available: remember the offset and show a "load more" item
            if (!isNextEmpty && meta != null) {
                val loadMoreItem = model.loadMoreItem
                // Pagination state is keyed by concept uid, so a concept without a uid gets
                // neither the state nor the load-more item.
                tempLessonsOfConceptInProgramme[index].uid?.also {
                    model.lessonsInConceptPaginationHelper[it] = ConceptItemsPagination(
                        7,
                        meta
                    )
                    tempLessonsOfConceptInProgramme[index].data?.add(loadMoreItem)
                }
            }
        } else {
            // A failed concept keeps only its existing entries and is still published below.
            UnLog.d("batch_view_model", "lesson in programme failed")
        }
    }

    if (tempLessonsOfConceptInProgramme.isNotEmpty()) {
        tempLessonsOfConceptInProgramme.forEach { tempConcept ->
            model.lessonsOfConceptInProgramme.add(tempConcept)
        }
        model.lessonsInConceptTransformedData.value = model.lessonsOfConceptInProgramme
    }
    // This runs even when every fetch failed or the input list was empty.
    model.setIsLessonDetailsDataLoading(false)
}
