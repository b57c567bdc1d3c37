/*
 * Callback that tells the view model to update its tooltip visibility count.
 */
package com.quadator.unacademyhome

class TooltipVisibilityCountUpdater(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.updateTooltipVisibilityCount()
    }
}
