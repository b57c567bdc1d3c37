/*
 * Turns download and search UI actions into named analytics events sent through the given
 * IAnalyticsManager. Each method builds a string-keyed property map inside a fresh AnalyticsData
 * and passes it to send with a fixed event name. Nullable ids and names go through sanitized()
 * first, while non-null strings and ints go in as given. The class holds no state beyond the
 * manager, so its methods can be called in any order.
 */
package com.quadator.consumption.unacademyapp.download.others

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class DownloadEvents(private val analyticsManager: IAnalyticsManager) {
    companion object {
        const val CONTENT_TYPE_COURSE = "Course"
        const val CONTENT_TYPE_LESSON = "Lesson"
    }

    fun sendDownloadFolderViewed(goalId: String?, goalName: String?, downloadFolderName: String) {
        val data = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized(),
                "download_folder_name" to downloadFolderName
            )
        }

        analyticsManager.send("Download - Folder Viewed", data)
    }

    /**
     * contentType is sent unchanged as download_content_type, and the companion constants hold its
     * two expected values.
     */
    fun sendDownloadRemoved(
        goalId: String?,
        goalName: String?,
        downloadFolderName: String,
        contentType: String, // Lesson or Course
    ) {
        val data = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized(),
                "download_folder_name" to downloadFolderName,
                "download_content_type" to contentType
            )
        }

        analyticsManager.send("Download - Removed", data)
    }

    /**
     * A null current goal still sends the event, with its uid, name and language each passed to
     * sanitized() as null.
     */
    fun searchClicked(currentGoal: CurrentGoal?, tapId: String?) {
        analyticsManager.send("Search - Search Clicked", AnalyticsData().apply {
            with(hashMapOf<String, Any>(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "language" to currentGoal?.language.sanitized(),
                "tap_id" to tapId.sanitized()
            ))
        })
    }

    fun searchItemClicked(
        currentGoal: CurrentGoal?,
        tapId: String?,
        index: Int,
        searchTerm: String,
        objectId: String?,
        educatorId: String?,
        educatorUserName: String?,
        objectType: Int?,
    ) {
        // The raw search term is sent with its character length, so the term "neet" gives
        // search_term_length 4; index is the result position exactly as the caller passes it.
        analyticsManager.send("Search - Result Clicked", AnalyticsData().apply {
            with(hashMapOf<String, Any>(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "language" to currentGoal?.language.sanitized(),
                "tap_id" to tapId.sanitized(),
                "educator_uid" to educatorId.sanitized(),
                "educator_username" to educatorUserName.sanitized(),
                "index" to index,
                "object_id" to objectId.sanitized(),
                "object_type" to objectType.sanitized(),
                "search_term" to searchTerm,
                "search_term_length" to searchTerm.length
            ))
        })
    }

}
