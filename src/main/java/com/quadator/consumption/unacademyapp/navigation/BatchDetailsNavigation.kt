/*
 * Builds intents that open BatchDetailsActivity for a batch uid in three ways: a details intent
 * handed back to the caller, a join screen started directly, and a schedule view started directly.
 * Optional values are written only when present, so the screen sees "not given" as a missing key
 * rather than a false or empty value.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.content.Context
import android.content.Intent
import com.quadator.consumption.basestylemodule.navigation.BatchDetailsNavigationInterface
import com.quadator.unacademyhome.batch.BatchDetailsActivity

class BatchDetailsNavigation : BatchDetailsNavigationInterface {
    /**
     * Returns the intent without starting it, so the caller must launch it. False flags and null
     * or empty strings leave their key out; for example, introUrl "" adds no play_preview extra.
     */
    override fun gotoBatchDetails(
        context: Context,
        uid: String,
        flowType: String?,
        isVideoPreviewFlow: Boolean,
        introUrl: String?,
        lpss: String?,
        isBatchEnrolment: Boolean,
        shouldReinitReact: Boolean,
        lps: String?,
    ): Intent {
        val intent = Intent(context, BatchDetailsActivity::class.java)
        intent.putExtra("batch_uid", uid)
        intent.putExtra("batch_flow_type", flowType)
        if (isVideoPreviewFlow) {
            intent.putExtra("is_video_preview_flow", true)
        }
        if (introUrl.isNullOrEmpty().not()) {
            intent.putExtra("play_preview", introUrl)
        }
        if (lpss.isNullOrEmpty().not()) {
            intent.putExtra("last_primary_source_section", lpss)
        }
        if (lps.isNullOrEmpty().not()) {
            intent.putExtra("last_primary_source", lps)
        }
        if (isBatchEnrolment) {
            intent.putExtra("is_batch_enrolment", true)
        }
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        return intent
    }

    override fun gotoPrimaryBatchJoinScreen(
        context: Context,
        uid: String,
        lpss: String?,
        isDiscoveryFlow: Boolean,
    ) {
        val intent = Intent(context, BatchDetailsActivity::class.java)
        intent.putExtra("batch_uid", uid)
        // Unlike the other two methods, lpss is put even when null or empty, and is_discovery_flow
        // is put even when false.
        intent.putExtra("last_primary_source_section", lpss)
        intent.putExtra("is_discovery_flow", isDiscoveryFlow)
        context.startActivity(intent)
    }

    override fun gotoBatchSchedule(
        context: Context,
        uid: String,
        lpss: String?,
        shouldReinitReact: Boolean,
    ) {
        val intent = Intent(context, BatchDetailsActivity::class.java)
        intent.putExtra("batch_uid", uid)
        if (lpss.isNullOrEmpty().not()) {
            intent.putExtra("last_primary_source_section", lpss)
        }
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        // Always set to true here, and neither of the other two methods writes this key.
        intent.putExtra("is_direct_navigation_to_full_schedule", true)
        context.startActivity(intent)
    }
}
