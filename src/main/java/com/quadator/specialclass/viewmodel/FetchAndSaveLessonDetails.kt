/*
 * Loads session details for a lesson through the planner repository and saves them as lesson JSON
 * only on a success response; a null id or any other response does nothing.
 */
package com.quadator.specialclass.viewmodel

import com.quadator.planner.api.data.remote.SessionDetailsResponse

internal suspend fun SpecialClassDetailViewModel.fetchAndSaveLessonDetails(lessonId: String?) {
    if (lessonId == null) return
    val response = plannerRepository.getSessionDetails(lessonId)
    if (response is SessionDetailsResponse.SessionDetailsResponseSuccess) {
        saveLessonDetailsJSON(response.sessionItemDetails)
    }
}
