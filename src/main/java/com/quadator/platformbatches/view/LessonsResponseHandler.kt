/*
 * Merges a lessons response for one lesson group into the controller. The results are appended to
 * or start that group's entry in the lesson map, that group's view-more and loading flags are
 * updated, and the models are rebuilt.
 */
package com.quadator.platformbatches.view

import com.quadator.consumption.entitiesModule.curriculumModel.LessonsResponse
import com.quadator.platformbatches.controller.LessonsScheduleController

class LessonsResponseHandler(private val controller: LessonsScheduleController) : (LessonsResponse) -> Unit {

    override fun invoke(response: LessonsResponse) {
        val lessonGroupId = response.lessonGroupId
        val lessonsList = response.results

        if (lessonGroupId != null && lessonsList != null) {
            // With one lesson stored and three received, the group holds four; a group seen for
            // the first time gets a mutable copy of the results.
            if (controller.classGroupLessonsHashMap.containsKey(lessonGroupId)) {
                controller.classGroupLessonsHashMap[lessonGroupId]?.addAll(lessonsList)
            } else {
                controller.classGroupLessonsHashMap[lessonGroupId] = lessonsList.toMutableList()
            }
            controller.showLessonViewMoreButton[lessonGroupId] = response.nextOffset != null
            controller.isLessonsLoading[lessonGroupId] = false
        }
        controller.requestModelBuild()
    }
}
