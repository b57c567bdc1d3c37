/*
 * Renders UnaBSTouchPoint, and when its trailing lambda runs, calls the fragment's
 * showClassSummariseBottomSheet through a ShowSummaryFromTouchPoint wrapper.
 */
package com.quadator.planner.sessionbottomsheet

import androidx.compose.runtime.Composable
import com.quadator.planner.ui.UnaBSTouchPoint

@Composable
internal fun TouchPointContent(fragment: SessionBottomSheetFragment) {
    val showSummary = ShowSummaryFromTouchPoint(fragment)
    UnaBSTouchPoint {
        showSummary()
    }
}
