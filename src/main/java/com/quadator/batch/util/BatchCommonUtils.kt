/*
 * Helpers for batch screens that turn raw model values into display text or string resource ids:
 * educator labels, lesson duration lines, avatar choice, planner session details and access-error
 * messages. getTimeString supplies the duration text used by getSyllabusLessonDetail, and
 * getAvatarForEducator picks the avatar used by getSyllabusPlannerBsData. The functions keep no
 * state and fall back to defaults when inputs are null.
 */
package com.quadator.batch.util

import android.content.Context
import com.quadator.batch.R
import com.quadator.batch.customModels.RecordedScheduleItemType
import com.quadator.consumption.entitiesModule.batchSyllabusModel.SyllabusConceptData
import com.quadator.planner.api.data.local.InitialSessionItemDetails

object BatchCommonUtils {
    const val PLAYLIST_MAX_LESSON_ITEMS_TO_SHOW = 3
    const val PLAYLIST_MAX_TEST_ITEMS_TO_SHOW = 2

    private const val QUADATOR_EDUCATOR_EVENT_TYPE = "Plus"
    private const val PARTNER_EDUCATOR_EVENT_TYPE = "Partner" // 2

    /**
     * Only the code 2 maps to the partner label; null and every other value give the default
     * label.
     */
    fun getEducatorType(educatorType: Int?): String {
        return when (educatorType) {
            2 -> {
                PARTNER_EDUCATOR_EVENT_TYPE
            }

            else -> QUADATOR_EDUCATOR_EVENT_TYPE
        }
    }

    /**
     * Adds a bullet and the completion string after the duration only when the item is completed.
     * Otherwise, and also when item is null, it returns the bare duration, which may be empty.
     * Example: 95 minutes and completed gives "1 hr 35 min •" followed by the completion text.
     */
    fun getSyllabusLessonDetail(item: SyllabusConceptData.Data.Children.Item?, context: Context): String {
        return getTimeString(item?.videoDuration).takeIf {
            item?.isCompleted == true
        }?.let {
            "$it \u2022 ${context.getString(R.string.complete)}"
        } ?: getTimeString(item?.videoDuration)
    }

    /**
     * Splits minutes into whole hours and a remainder and leaves out any zero part. Examples: 125
     * gives "2 hr 5 min", 120 gives "2 hr" and 45 gives "45 min". Null and 0 give an empty string,
     * as does a negative value, whose parts are both below one.
     */
    fun getTimeString(totalMinutes: Int?): String {
        val hours = totalMinutes?.div(60) ?: 0
        val minutes = totalMinutes?.rem(60) ?: 0
        return if (hours > 0 && minutes > 0) {
            "$hours hr $minutes min"
        } else if (hours > 0) {
            "$hours hr"
        } else if (minutes > 0) {
            "$minutes min"
        } else {
            ""
        }
    }

    /**
     * Builds planner session details from a syllabus lesson and its concept data. It uses empty
     * strings for missing ids and titles and takes the first topic group's name as the topic.
     * Status is "Completed" only when isCompleted is true; false and null both give "Missed".
     */
    fun getSyllabusPlannerBsData(
        data: SyllabusConceptData.Data,
        lesson: SyllabusConceptData.Data.Children.Item
    ) = InitialSessionItemDetails(
        id = lesson.uid ?: "",
        title = lesson.title ?: "",
        topic = data.topicGroup?.getOrNull(0)?.name ?: "",
        educatorName = "${lesson.author?.firstName ?: ""} ${lesson.author?.lastName ?: ""}".trim(),
        educatorAvatar = getAvatarForEducator(lesson.author?.avatarV1, lesson.author?.avatar),
        educatorMeta = "",
        topicId = data.uid ?: "",
        status = if (lesson.isCompleted == true) "Completed" else "Missed",
        isSpecial = lesson.isSpecial ?: false,
        sourceScreen = "Batch - Syllabus concept"
    )

    /**
     * Uses the new avatar unless it is null or empty, then falls back to the old avatar or,
     * failing that, an empty string.
     */
    fun getAvatarForEducator(newAvatar: String?, oldAvatar: String?): String {
        return if (!newAvatar.isNullOrEmpty()) {
            newAvatar
        } else {
            (oldAvatar ?: "")
        }
    }

    const val BATCH_CONTENT_TYPE_ID = 500
    const val BASE_URL = "https://learning.example/"

    /**
     * Without access, returns the generic batch message. With access, it picks the class, quiz or
     * test message by content type and uses the generic message for any other type, null included.
     */
    fun getStoreBatchAccessError(hasAccess: Boolean, contentType: String?): Int {
        return if (!hasAccess) {
            R.string.get_sub_to_access_batch
        } else {
            when (contentType) {
                "post" -> R.string.get_store_sub_to_access_class
                "quiz" -> R.string.get_store_sub_to_access_quiz
                "test" -> R.string.get_store_sub_to_access_test
                else -> R.string.get_sub_to_access_batch
            }
        }
    }

    /**
     * Follows the same rule as getStoreBatchAccessError but is keyed by schedule item type. The
     * five class-like types give the class message, the three test types give the test message,
     * and every other type, null included, gives the generic message.
     */
    fun getStoreWeeklyBatchAccessError(hasAccess: Boolean, type: RecordedScheduleItemType?): Int {
        return if (!hasAccess) {
            R.string.get_sub_to_access_batch
        } else {
            when (type) {
                RecordedScheduleItemType.CONTINUE_WATCHING,
                RecordedScheduleItemType.NOT_WATCHED,
                RecordedScheduleItemType.COMPLETED,
                RecordedScheduleItemType.UPCOMING,
                RecordedScheduleItemType.LIVE
                -> R.string.get_store_sub_to_access_class

                RecordedScheduleItemType.TEST,
                RecordedScheduleItemType.TEST_LIVE,
                RecordedScheduleItemType.TEST_UPCOMING
                -> R.string.get_store_sub_to_access_test

                else -> R.string.get_sub_to_access_batch
            }
        }
    }
}
