/*
 * Shows a tooltip on an anchor view and dismisses it after five seconds, waiting for layout first
 * when needed. Also combines load and onboarding flags into one visibility check.
 */
package com.quadator.unacademyhome.helper

import android.view.View
import com.quadator.designsystem.platform.widget.UnToolTipView
import kotlinx.coroutines.delay

object HomeUtils {
    private const val TOOLTIP_DELAY = 5000L

    /**
     * Suspends for the full delay, so the caller's coroutine waits. Returns null without showing
     * anything when anchorView is null, and Unit otherwise. The callback runs just before
     * dismissal.
     */
    suspend fun showWithAutoDismiss(
        view: UnToolTipView,
        anchorView: View?,
        yOffsetFromView: Int? = null,
        marginStart: Int = 0,
        marginEnd: Int = 0,
        function: (() -> Unit)? = null
    ): Unit? {
        // check for null anchorview
        if (anchorView == null) {
            return null
        }

        // if anchor view layout is done, then show tooltip
        if (anchorView.isLaidOut && !anchorView.isLayoutRequested) {
            view.show(anchorView, yOffsetFromView ?: 0, marginStart, marginEnd)
        } else {
            // otherwise wait for layout to be done then show tooltip
            anchorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    view.show(anchorView, yOffsetFromView ?: 0, marginStart, marginEnd)
                }
            })
        }
        // The delay starts at once, even while the tooltip waits for layout, so it may be visible
        // for less than five seconds.
        delay(TOOLTIP_DELAY)
        function?.invoke()
        view.dismiss()
        return Unit
    }

    fun isLoadedAndOnboarded(
        isLoaded: Boolean,
        isCached: Boolean,
        isOnboarded: Boolean,
        isDismissed: Boolean,
    ): Boolean {
        // True only when data is loaded or cached, the user is onboarded, and the item is not
        // dismissed.
        return ((isLoaded || isCached) && isOnboarded && !isDismissed)
    }

}
