/*
 * Turns lesson and PDF download results into Segment events and passes them to
 * AnalyticsHelper.sendSegmentEvent with the application context, so they are sent or queued like
 * any other event.
 */
package com.quadator.consumption.unacademyapp.segment

import com.segment.analytics.Properties
import com.quadator.consumption.oldNetworkingModule.models.Lesson
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import java.util.HashMap

fun sendDownloadCompleteToSegment(lesson: Lesson, state: Int) {
	val eventName = "CLX - Lesson Downloaded"
	val lessonData = Properties()
	lessonData.put("goal_uid", lesson.goal_uid)
	lessonData.put("goal_name", lesson.goal_name)
	lessonData.put("is_special", lesson.live_class?.is_special ?: false)
	// True only for a plus lesson that is not special; a missing live_class counts as not special,
	// so for_plus true with is_special null gives true.
	lessonData.put("is_plus", (lesson.for_plus && lesson.live_class?.is_special != true))
	lessonData.put("lesson_uid", lesson.uid)
	lessonData.put("lesson_name", lesson.title)
	lessonData.put("educator_uid", lesson.author.uid)
	lessonData.put("educator_username", lesson.author.username)
	lessonData.put("is_enrolled", null)
	lessonData.put("download_status", downloadStatusMapping(state))
	AnalyticsHelper.sendSegmentEvent(QuadatorApplication.getInstance(), eventName, lessonData)
}

fun sendPdfDownloadCompleteToSegment(eventData: HashMap<String, Any?>) {
	val eventName = "CLX - Lesson PDF Downloaded"
	val pdfDownloadData = Properties()
	val keys = eventData.keys
	for (key in keys) {
		// Copies every entry as it is, null values included; sendData adds the learner and device
		// fields later.
		pdfDownloadData[key] = eventData[key]
	}
	AnalyticsHelper.sendSegmentEvent(QuadatorApplication.getInstance(), eventName, pdfDownloadData)
}

fun downloadStatusMapping(state: Int): String {
	// Only 2, 5 and 8 have names; any other state, e.g. 3, reports Unknown.
	val stateName = when (state) {
		2 -> "Successfull"
		5 -> "Cancelled"
		8 -> "Failed"
		else -> "Unknown"

	}
	return stateName
}
