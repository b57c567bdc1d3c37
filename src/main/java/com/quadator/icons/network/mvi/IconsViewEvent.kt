/*
 * Lists every request a screen can send: paged feed loads, course and lesson lookups, a
 * subscription check, and two submissions that carry request bodies.
 */
package com.quadator.icons.network.mvi

import com.quadator.icons.network.model.QuestionAnswerRequest
import com.quadator.icons.network.model.UserLessonViewData

/**
 * Because the class is sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class IconsViewEvent {
    data class GetAnyFeed(val limit: Int, val offset: Int): IconsViewEvent()
    data class GetAnyFeedViewAll(val sectionUUID: String, val limit: Int, val offset: Int): IconsViewEvent()
    data class GetAnyFeedViewAllFeed(val sectionUUID: String, val limit: Int, val offset: Int): IconsViewEvent()
    data class GetCourseDetail(val courseSlug: String): IconsViewEvent()
    data class GetLessonList(val courseSlug: String, val limit: Int, val offset: Int): IconsViewEvent()
    data class GetLessonDetail(val courseSlug: String, val lessonSlug: String): IconsViewEvent()
    data class GetLessonBreakDown(val lessonUUID: String): IconsViewEvent()
    /**
     * This is an object, not a data class, because the request carries no parameters, so one
     * shared instance serves every call.
     */
    object SubscriptionConfirmFetch: IconsViewEvent()
    data class AddLessonView(val lessonUUID: String, val userLessonViewData: UserLessonViewData ): IconsViewEvent()
    data class AddQuestionAnswer(val questionUUID: String, val questionAnswerRequest: QuestionAnswerRequest ): IconsViewEvent()
}
