/*
 * Holds an optional result for each request in one immutable value. Every field defaults to null,
 * so a new state starts with no results, and copy can set just one of them.
 */
package com.quadator.icons.network.mvi

data class IconsViewState(
    val anyFeedResult: AnyFeedResult? = null,
    val courseDetailResult: CourseDetailResult? = null,
    val lessonListResult: LessonListResult? = null,
    val lessonDetailResult: LessonDetailResult? = null,
    private val lessonViewResult: LessonViewResult? = null,
    val anyFeedViewAllResult: AnyFeedViewAllResult? = null,
    val anyFeedViewAllFeedResult: AnyFeedViewAllFeedResult? = null,
    val subscriptionConfirmResult: SubscriptionConfirmResult? = null,
    val questionAnswerResult: QuestionAnswerResult? = null,
    val lessonBreakDownResult: LessonBreakDownResult? = null,
)
