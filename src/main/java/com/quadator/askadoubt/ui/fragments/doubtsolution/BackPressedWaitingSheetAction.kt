/*
 * No-argument callback that opens the fragment's waiting-for-solution bottom sheet.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

internal class BackPressedWaitingSheetAction(val fragment: AadDoubtSolutionFragment): Function0<Unit> {
    override fun invoke() {
        fragment.showWaitingForSolutionBottomSheet()
    }

}
