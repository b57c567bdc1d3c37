/*
 * Sends the "Save - Save Content" analytics event when content is saved. The goal and content
 * fields are passed through the extension form of sanitized.
 */
package com.quadator.planner.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class SaveEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    fun onContentSaved(
        goalName: String?,
        goalId: String?,
        saveContentType: String?,
        saveContentUid: String?,
        saveContentTitle: String?,
        lastPrimarySourceSection: String? = null,
    ) {
        val analyticsData = AnalyticsData().with {
            // The map is typed HashMap<String, Any>, so it accepts only non-null values. Each
            // sanitized result, including the default null lastPrimarySourceSection, must be
            // non-null to be stored.
            HashMap<String, Any>().apply {
                put("goal_uid", goalId.sanitized())
                put("goal_name", goalName.sanitized())
                put("save_content_type", saveContentType.sanitized())
                put("save_content_uid", saveContentUid.sanitized())
                put("save_content_title", saveContentTitle.sanitized())
                put("last_primary_source_section", lastPrimarySourceSection.sanitized())
            }
        }
        analyticsManager.send("Save - Save Content", analyticsData)
    }
}
