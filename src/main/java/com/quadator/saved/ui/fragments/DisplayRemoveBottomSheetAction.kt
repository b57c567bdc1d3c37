/*
 * Adapts a no-argument callback into a call that shows the fragment's remove bottom sheet.
 */
package com.quadator.saved.ui.fragments

class DisplayRemoveBottomSheetAction(
    private val fragment: SavedSessionsFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.displayRemoveBottomSheet()
    }
}
