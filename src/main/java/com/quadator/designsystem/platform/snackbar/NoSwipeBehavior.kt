/*
 * A snackbar behavior that reports every view as not swipe-dismissable, so swiping never dismisses
 * the bar.
 */
package com.quadator.designsystem.platform.snackbar

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

class NoSwipeBehavior : BaseTransientBottomBar.Behavior() {
    override fun canSwipeDismissView(child: View): Boolean = false
}
