/*
 * Turns the fragment's showUpgradeScreen call into a () -> Unit callback.
 */
package com.quadator.planner.sessionbottomsheet

internal class ShowUpgradeScreenAction(
    private val fragment: SessionBottomSheetFragment
) : () -> Unit {

    override fun invoke() {
        fragment.showUpgradeScreen()
    }
}
