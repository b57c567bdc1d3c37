/*
 * Handles a lesson group schedule response by appending its items to the controller's schedule
 * list and setting the group view-more button from the next offset. It clears group loading,
 * merges each group's classes into the per-group map with per-group flags, and rebuilds the
 * models.
 */
package com.quadator.platformbatches.view

import com.quadator.consumption.entitiesModule.curriculumModel.LessonGroupResponse
import com.quadator.platformbatches.controller.LessonsScheduleController

class LessonGroupResponseHandler(private val controller: LessonsScheduleController) : (LessonGroupResponse) -> Unit {

    override fun invoke(response: LessonGroupResponse) {
        // A count of one sets the single-group flag; no path here resets it to false.
        if (response.count == 1) {
            controller.hasSingleLessonGroup = true
        }
        // A null schedule list on the controller starts from an empty list instead.
        val scheduleItems = controller.scheduleList?.toMutableList() ?: mutableListOf()
        if (response.schedule != null) {
            scheduleItems.addAll(response.schedule!!)
        }
        controller.scheduleList = scheduleItems
        controller.showLessonGroupViewMoreButton = response.nextOffset != null
        controller.isLessonGroupLoading = false

        response.schedule?.forEach { schedule ->
            val lessonGroupId = schedule.lessonGroupId
            val lessonsList = schedule.classes

            if (lessonGroupId != null && lessonsList != null) {
                // Classes are appended for a known group, giving two stored plus four new as six;
                // for an unknown group they are stored as a mutable copy. Entries with a null id
                // or null classes change nothing.
                if (controller.classGroupLessonsHashMap.containsKey(lessonGroupId)) {
                    controller.classGroupLessonsHashMap[lessonGroupId]?.addAll(lessonsList)
                } else {
                    controller.classGroupLessonsHashMap[lessonGroupId] = lessonsList.toMutableList()
                }
                controller.showLessonViewMoreButton[lessonGroupId] = schedule.nextOffset != null
                controller.isLessonsLoading[lessonGroupId] = false
            }
        }
        controller.requestModelBuild()
    }
}
