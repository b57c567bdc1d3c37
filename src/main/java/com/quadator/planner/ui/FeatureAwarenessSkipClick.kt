/*
 * Callback for skipping a feature awareness sheet that reports through the same fragment dismiss
 * handler as FeatureAwarenessDismissClick, then closes the sheet, so the fragment sees skip and
 * dismiss alike.
 */
package com.quadator.planner.ui

import com.quadator.designsystem.platform.template.story.UnStoryIntroBottomSheet
import com.quadator.planner.api.data.remote.BottomSheetData

internal class FeatureAwarenessSkipClick(
    private val fragment: PlannerFragmentV2,
    private val featureAwarenessBottomSheetData: BottomSheetData,
    private val featureName: String,
    private val sheet: UnStoryIntroBottomSheet
) : () -> Unit {
    override fun invoke() {
        fragment.featureBsDismissClick(featureAwarenessBottomSheetData, featureName)
        sheet.dismiss()
    }
}
