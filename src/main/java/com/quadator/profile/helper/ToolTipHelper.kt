/*
 * Builds a design-system tooltip anchored to a view and shows it from a posted callback, then
 * dismisses it after a fixed delay in a coroutine bound to the given lifecycle. The caller gets
 * the tooltip back to keep or dismiss early, or null when shouldShow is false, in which case the
 * posted block does nothing.
 */
package com.quadator.profile.helper

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.profile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal const val PROFILE_STREAK_TOOLTIP = "profile_streak_tooltip"
/**
 * Milliseconds before the tooltip is dismissed automatically.
 */
internal const val TOOLTIP_TIME = 4000L

fun View.showTooltip(
    shouldShow: Boolean,
    lifecycle: Lifecycle,
    tooltipStr: String,
    horizontalGravity: UnToolTipView.HorizontalGravity = UnToolTipView.HorizontalGravity.CENTER,
    verticalGravity: UnToolTipView.VerticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
    offset: Int? = resources.getDimensionPixelOffset(R.dimen.spacing_8),
    onDismiss: (() -> Unit)? = null
): UnToolTipView? {

    var toolTipResult: UnToolTipView? = null

    // The tooltip is built now and shown later, from the view's message queue on the main
    // thread, using the arguments captured at call time.
    if (shouldShow) {
        toolTipResult = UnToolTipView(
            context = context,
            data = UnToolTipView.Data(tooltipStr, verticalGravity, horizontalGravity),
            lifecycle = lifecycle
        )
    }
    post {
        toolTipResult?.also {
                it.setOutsideTouchable(true)
                it.showOnLayout(
                    anchor = this,
                    yOffset = offset ?: 0
                )
                // Auto-dismiss the tooltip after TOOLTIP_TIME
                lifecycle.coroutineScope.launch(Dispatchers.IO) {
                    kotlinx.coroutines.delay(TOOLTIP_TIME)
                    // Dismissal is switched to the main thread; a lifecycle destroyed during the
                    // delay cancels the coroutine, so no dismiss is attempted.
                    withContext(Dispatchers.Main) {
                        it.dismiss()
                    }
                }
                it.setOnDismissListener {
                    onDismiss?.invoke()
                }
            }

    }


    return toolTipResult
}
