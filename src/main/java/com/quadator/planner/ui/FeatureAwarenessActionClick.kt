/*
 * Zero-argument callback for a feature awareness sheet's action button: it passes the sheet data
 * and feature name to the fragment's action handler, then dismisses the sheet.
 */
package com.quadator.planner.ui

import com.quadator.designsystem.platform.template.story.UnStoryIntroBottomSheet
import com.quadator.planner.api.data.remote.BottomSheetData

internal class FeatureAwarenessActionClick(
    private val fragment: PlannerFragmentV2,
    private val featureAwarenessBottomSheetData: BottomSheetData,
    private val featureName: String,
    private val sheet: UnStoryIntroBottomSheet
) : () -> Unit {
    override fun invoke() {
        fragment.featureBsActionClick(featureAwarenessBottomSheetData, featureName)
        sheet.dismiss()
    }
}
