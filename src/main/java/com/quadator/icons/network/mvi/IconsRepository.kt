/*
 * Pass-through layer over IconsService: each suspend method forwards its arguments unchanged and
 * returns the service's NetworkResponse, which holds either a parsed body or an ErrorResponse. The
 * class keeps no state, cache or retry, so callers own threading, call order and error handling.
 * Paging argument order differs between methods, so check each signature before changing a call.
 */
package com.quadator.icons.network.mvi

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.icons.network.api.IconsService
import com.quadator.icons.network.model.AnyFeed
import com.quadator.icons.network.model.BreakDownsResponse
import com.quadator.icons.network.model.CourseDetail
import com.quadator.icons.network.model.LessonItem
import com.quadator.icons.network.model.LessonListResponse
import com.quadator.icons.network.model.QuestionAnswerRequest
import com.quadator.icons.network.model.QuestionAnswerResponse
import com.quadator.icons.network.model.ResponseAnyFeed
import com.quadator.icons.network.model.UserLessonViewData

class IconsRepository(private val iconsService: IconsService) {
	/** api calls */
	suspend fun getAnyFeed(limit: Int, offset: Int)
			: NetworkResponse<ResponseAnyFeed, ErrorResponse> =
		iconsService.getAnyFeed(limit, offset)

	/**
	 * Takes offset before limit, unlike getAnyFeed, and passes them to the service in that same
	 * order.
	 */
	suspend fun getAnyFeedViewAll(id: String, offset: Int, limit: Int): NetworkResponse<AnyFeed, ErrorResponse> =
		iconsService.getAnyFeedViewAll(id, offset, limit)

	suspend fun getAnyFeedViewAllFeed(id: String, offset: Int, limit: Int): NetworkResponse<ResponseAnyFeed, ErrorResponse> =
		iconsService.getAnyFeedViewAllFeed(id, offset, limit)

	/**
	 * The Void body type means only success or failure matters; there is no payload to read.
	 */
	suspend fun subscriptionConfirmFetch(): NetworkResponse<Void, ErrorResponse> =
		iconsService.subscriptionConfirmFetch()

	/**
	 * Forwards to addQuestionAnswer, so the repository and service names differ for this call.
	 */
	suspend fun sendQuestionAnswer(questionUUID: String, userQuestionAnswer: QuestionAnswerRequest): NetworkResponse<QuestionAnswerResponse, ErrorResponse> =
		iconsService.addQuestionAnswer(questionUUID, userQuestionAnswer)

	suspend fun getCourseDetail(id: String): NetworkResponse<CourseDetail, ErrorResponse> =
		iconsService.getCourseDetail(id)

	/**
	 * Forwards to getLesson with limit before offset, the same order as getAnyFeed.
	 */
	suspend fun getLessonList(courseSlug: String, limit: Int, offset: Int): NetworkResponse<LessonListResponse, ErrorResponse> =
		iconsService.getLesson(courseSlug, limit, offset)

	/**
	 * Delegates to getLessonStaticData; search by the service name when tracing this call.
	 */
	suspend fun getLessonBreakDown(lessonUUID: String): NetworkResponse<BreakDownsResponse, ErrorResponse> =
		iconsService.getLessonStaticData(lessonUUID)

	suspend fun getLessonDetail(courseSlug: String, lessonSlug: String): NetworkResponse<LessonItem, ErrorResponse> =
		iconsService.getLessonDetail(courseSlug, lessonSlug)

	suspend fun addLessonView(lessonUUID: String, userLessonViewData: UserLessonViewData): NetworkResponse<Void, ErrorResponse> =
		iconsService.addLessonView(lessonUUID, userLessonViewData)
}
