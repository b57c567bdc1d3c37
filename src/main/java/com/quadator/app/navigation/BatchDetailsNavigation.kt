/*
 * Builds explicit intents for BatchDetailsActivity in three modes. One mode is a plain details
 * intent handed back to the caller, one launches the join screen and one jumps straight to the
 * full schedule; the last two are started at once on the given context. All three identify the
 * batch by the "batch_uid" extra, and the other extras tell the activity which path opened it. No
 * state is kept between calls.
 */
package com.quadator.app.navigation

import android.content.Context
import android.content.Intent
import com.quadator.batch.BatchDetailsActivity
import com.quadator.batch.api.data.BatchPage
import com.quadator.consumption.basestylemodule.navigation.BatchDetailsNavigationInterface

class BatchDetailsNavigation : BatchDetailsNavigationInterface {
    /**
     * Returns the intent without starting it, so the caller chooses how to launch. Boolean flags
     * are written only when true and strings only when non-empty, so a false or empty value leaves
     * the key absent. batch_flow_type is the exception and is stored even when null.
     */
    override fun gotoBatchDetails(
        context: Context,
        uid: String,
        batchFlowType: String?,
        isVideoPreviewFlow: Boolean,
        playPreview: String?,
        lastPrimarySourceSection: String?,
        isBatchEnrolment: Boolean,
        shouldReinitReact: Boolean,
        lastPrimarySource: String?
    ): Intent {
        return Intent(context, BatchDetailsActivity::class.java).apply {
            putExtra("batch_uid", uid)
            putExtra("batch_flow_type", batchFlowType)
            if (isVideoPreviewFlow) putExtra("is_video_preview_flow", true)
            if (!playPreview.isNullOrEmpty()) putExtra("play_preview", playPreview)
            if (!lastPrimarySourceSection.isNullOrEmpty()) putExtra("last_primary_source_section", lastPrimarySourceSection)
            if (!lastPrimarySource.isNullOrEmpty()) putExtra("last_primary_source", lastPrimarySource)
            if (isBatchEnrolment) putExtra("is_batch_enrolment", true)
            if (shouldReinitReact) putExtra("should_reinit_react", true)
        }
    }

    override fun gotoPrimaryBatchJoinScreen(context: Context, uid: String, lastPrimarySourceSection: String?, isDiscoveryFlow: Boolean) {
        context.startActivity(Intent(context, BatchDetailsActivity::class.java).apply {
            // Unlike gotoBatchDetails, every extra here is written unconditionally, so a null
            // section and a false discovery flag are still stored.
            putExtra("batch_uid", uid)
            putExtra("last_primary_source_section", lastPrimarySourceSection)
            putExtra("is_discovery_flow", isDiscoveryFlow)
        })
    }

    override fun gotoBatchSchedule(
        context: Context,
        uid: String,
        batchGoalUid: String,
        isWeekBased: Boolean,
        lastPrimarySourceSection: String?,
        shouldReInitReact: Boolean
    ) {
        context.startActivity(Intent(context, BatchDetailsActivity::class.java).apply {
            putExtra("batch_uid", uid)
            putExtra("batch_goal_uid", batchGoalUid)
            // isWeekBased picks the page type: true stores WEEK_BASED_FULL_SCHEDULE.type and false
            // stores DATE_BASED_FULL_SCHEDULE.type. The is_direct_navigation_to_full_schedule flag
            // below is written in both cases.
            if (isWeekBased) {
                putExtra("batch_page_type", BatchPage.WEEK_BASED_FULL_SCHEDULE.type)
            } else {
                putExtra("batch_page_type", BatchPage.DATE_BASED_FULL_SCHEDULE.type)
            }
            if (!lastPrimarySourceSection.isNullOrEmpty()) putExtra("last_primary_source_section", lastPrimarySourceSection)
            if (shouldReInitReact) putExtra("should_reinit_react", true)
            putExtra("is_direct_navigation_to_full_schedule", true)
        })
    }
}
