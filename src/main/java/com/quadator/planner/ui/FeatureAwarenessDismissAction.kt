/*
 * Forwards a tap on a feature-awareness sheet's dismiss control to the fragment, with the sheet
 * data and feature name, then closes that sheet.
 */
package com.quadator.planner.ui

import com.quadator.designsystem.platform.template.story.UnStoryIntroBottomSheet
import com.quadator.planner.api.data.remote.BottomSheetData

/**
 * As a Function0, an instance can be passed wherever a no-argument lambda returning Unit is
 * expected.
 */
internal class FeatureAwarenessDismissAction(
    private val fragment: PlannerFragment,
    private val featureAwarenessBottomSheetData: BottomSheetData,
    private val featureName: String,
    private val sheet: UnStoryIntroBottomSheet
) : Function0<Unit> {
    override fun invoke() {
        fragment.featureBsDismissClick(featureAwarenessBottomSheetData, featureName)
        sheet.dismiss()
    }
}
