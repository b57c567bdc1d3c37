/*
 * Builds analytics events for downloads and search and hands each one to the injected
 * IAnalyticsManager under a fixed event name. Every public sender assembles a property map, wraps
 * it in a fresh AnalyticsData through with, and calls send once; no state is kept between calls.
 * The lesson-download event is the only one that derives its properties, pulling goal, educator
 * and plan flags out of a Lesson and turning its numeric status into a label through
 * downloadStatusMapping.
 */
package com.quadator.download.others

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.course.entity.Lesson
import javax.inject.Inject

class DownloadEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    companion object {
        const val CONTENT_TYPE_LESSON = "Lesson"
        const val CONTENT_TYPE_COURSE = "Course"
    }

    /**
     * Unlike the other senders, this passes with a lambda that returns the map rather than the map
     * itself; the folder name is sent as given, while the nullable goal fields go through
     * sanitized.
     */
    fun sendDownloadFolderViewed(goalId: String?, goalName: String?, downloadFolderName: String) =
        analyticsManager.send(
            "Download - Folder Viewed",
            AnalyticsData().with {
                hashMapOf(
                    "goal_uid" to goalId.sanitized(),
                    "goal_name" to goalName.sanitized(),
                    "download_folder_name" to downloadFolderName,
                )
            },
        )

    fun searchClicked(
        goal: CurrentGoal?,
        tapId: String?,
    ) {
        analyticsManager.send(
            "Search - Search Clicked",
            AnalyticsData().with(
                hashMapOf<String, Any?>(
                    "goal_uid" to goal?.uid.sanitized(),
                    "goal_name" to goal?.name.sanitized(),
                    "language" to goal?.language.sanitized(),
                    "tap_id" to tapId.sanitized(),
                ),
            ),
        )
    }

    /**
     * Adds search_term_length taken from the raw term, so a term "abc" gives 3; the term and index
     * are sent as given, and the nullable ids and names go through sanitized.
     */
    fun searchItemClicked(
        goal: CurrentGoal?,
        tapId: String?,
        index: Int,
        searchTerm: String,
        objectId: String?,
        educatorUid: String?,
        educatorUsername: String?,
        objectType: Int?,
    ) {
        analyticsManager.send(
            "Search - Result Clicked",
            AnalyticsData().with(
                hashMapOf<String, Any?>(
                    "goal_uid" to goal?.uid.sanitized(),
                    "goal_name" to goal?.name.sanitized(),
                    "language" to goal?.language.sanitized(),
                    "tap_id" to tapId.sanitized(),
                    "educator_uid" to educatorUid.sanitized(),
                    "educator_username" to educatorUsername.sanitized(),
                    "index" to index,
                    "object_id" to objectId.sanitized(),
                    "object_type" to objectType.sanitized(),
                    "search_term" to searchTerm,
                    "search_term_length" to searchTerm.length,
                ),
            ),
        )
    }

    fun sendDownloadCompleteToSegment(lesson: Lesson, downloadStatus: Int) {
        val analyticsData = AnalyticsData()
        analyticsData.with(
            hashMapOf<String, Any?>().apply {
                put("goal_uid", lesson.goal_uid)
                put("goal_name", lesson.goal_name)
                // Defaults to false when the lesson has no live class or the flag itself is null.
                put("is_special", lesson.live_class?.is_special ?: false)
                // True only for a plus lesson that is not a special class: for_plus true with no
                // live class or a null flag gives true, while is_special true gives false.
                put(
                    "is_plus",
                    lesson.for_plus && (lesson.live_class?.is_special?.not() ?: true),
                )
                put("lesson_uid", lesson.uid)
                put("lesson_name", lesson.title)
                put("educator_uid", lesson.author.uid)
                put("educator_username", lesson.author.username)
                put("download_status", downloadStatusMapping(downloadStatus))
            },
        )
        analyticsManager.send("CLX - Lesson Downloaded", analyticsData)
    }

    /**
     * Sends the caller's map unchanged, so the caller decides every property name and value of the
     * PDF event.
     */
    fun sendPdfDownloadCompleteToSegment(eventData: HashMap<String, Any?>) {
        val analyticsData = AnalyticsData()
        analyticsData.with(eventData)
        analyticsManager.send("CLX - Lesson PDF Downloaded", analyticsData)
    }

    /**
     * Labels only the codes 2, 5 and 8; every other value, including 0 or a negative number,
     * becomes "Unknown".
     */
    fun downloadStatusMapping(downloadStatus: Int): String {
        return when (downloadStatus) {
            2 -> {
                "Successfull"
            }

            5 -> {
                "Cancelled"
            }

            8 -> {
                "Failed"
            }

            else -> {
                "Unknown"
            }
        }
    }
}
