/*
 * Handles a tap on the secondary control of a feature-awareness sheet: it reports the tap to the
 * fragment, then closes the sheet.
 */
package com.quadator.planner.ui

import com.quadator.designsystem.platform.template.story.UnStoryIntroBottomSheet
import com.quadator.planner.api.data.remote.BottomSheetData

internal class FeatureAwarenessSecondaryAction(
    private val fragment: PlannerFragment,
    private val featureAwarenessBottomSheetData: BottomSheetData,
    private val featureName: String,
    private val sheet: UnStoryIntroBottomSheet
) : Function0<Unit> {
    override fun invoke() {
        // Uses the same fragment handler and arguments as the dismiss action, so the fragment
        // cannot tell these two taps apart.
        fragment.featureBsDismissClick(featureAwarenessBottomSheetData, featureName)
        sheet.dismiss()
    }
}
