/*
 * Zero-argument callback for dismissing a feature awareness sheet: it reports the dismissal, with
 * the sheet data and feature name, to the fragment, then closes the sheet.
 */
package com.quadator.planner.ui

import com.quadator.designsystem.platform.template.story.UnStoryIntroBottomSheet
import com.quadator.planner.api.data.remote.BottomSheetData

internal class FeatureAwarenessDismissClick(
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
