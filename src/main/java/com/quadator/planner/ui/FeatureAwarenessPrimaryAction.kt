/*
 * Forwards a tap on a feature-awareness sheet's primary control to the fragment's action handler,
 * with the sheet data and feature name, then closes the sheet.
 */
package com.quadator.planner.ui

import com.quadator.designsystem.platform.template.story.UnStoryIntroBottomSheet
import com.quadator.planner.api.data.remote.BottomSheetData

internal class FeatureAwarenessPrimaryAction(
    private val fragment: PlannerFragment,
    private val featureAwarenessBottomSheetData: BottomSheetData,
    private val featureName: String,
    private val sheet: UnStoryIntroBottomSheet
) : Function0<Unit> {
    override fun invoke() {
        // Of the three feature-awareness callbacks, only this one calls featureBsActionClick; the
        // other two call the dismiss handler.
        fragment.featureBsActionClick(featureAwarenessBottomSheetData, featureName)
        sheet.dismiss()
    }
}
