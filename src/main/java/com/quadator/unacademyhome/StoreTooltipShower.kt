/*
 * Shows the given tooltip anchored to the first tab view through HomeUtils.showWithAutoDismiss. It
 * passes a TooltipVisibilityCountUpdater as the function argument, which updates the view model's
 * tooltip visibility count.
 */
package com.quadator.unacademyhome

import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.bottomtab.UnBottomTabItemView
import com.quadator.unacademyhome.helper.HomeUtils

class StoreTooltipShower(
    private val toolTip: UnToolTipView,
    private val firstTabView: UnBottomTabItemView,
    private val activity: HomeActivity
) {
    suspend operator fun invoke() {
        HomeUtils.showWithAutoDismiss(
            view = toolTip,
            anchorView = firstTabView,
            function = TooltipVisibilityCountUpdater(activity)
        )
    }
}
