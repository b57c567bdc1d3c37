/*
 * Shows a self-dismissing tooltip anchored to a view. When enabled, the tooltip is built
 * immediately and shown from a posted runnable. It is dismissed on the main thread after
 * TOOLTIP_TIME and returned so a caller can dismiss it sooner.
 */
package com.quadator.discover.helper

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.discover.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

const val STREAK_TOOLTIP = "streak_tooltip"
/**
 * Milliseconds before the tooltip dismisses itself, so 4000 means four seconds.
 */
const val TOOLTIP_TIME = 4000L

fun View.showTooltip(
    isEnabled: Boolean,
    lifecycle: Lifecycle,
    tooltipStr: String,
    horizontalGravity: UnToolTipView.HorizontalGravity = UnToolTipView.HorizontalGravity.CENTER,
    dimensionPixelOffset: Int? = resources.getDimensionPixelOffset(R.dimen.spacing_8),
    verticalGravity: UnToolTipView.VerticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
    verticalOffset: Int = resources.getDimensionPixelOffset(R.dimen.neg_dp_8),
    doOnDismiss: (() -> Unit)? = null
): UnToolTipView? {
    // When disabled, nothing is created, the posted runnable does nothing and null is returned.
    val tooltip : UnToolTipView? = if (isEnabled) UnToolTipView(
                context = context,
                data = UnToolTipView.Data(
                    text = tooltipStr,
                    verticalGravity = verticalGravity,
                    horizontalGravity = horizontalGravity
                ),
                lifecycle = lifecycle
            ) else null
    // Runs later from the view's message queue. The tooltip is created up front and shown
    // inside this runnable.
    post {
        tooltip?.apply {
                setOutsideTouchable(true)
            showOnLayout(this@showTooltip, dimensionPixelOffset ?: 0, yOffset = verticalOffset)
            // Launched in the lifecycle's scope, so the pending dismissal is cancelled once that
            // lifecycle is destroyed; dismiss itself is switched back to Main because it touches
            // the UI.
            lifecycle.coroutineScope.launch(Dispatchers.IO) {
                delay(TOOLTIP_TIME)
                withContext(Dispatchers.Main) {
                    dismiss()
                }
            }
            this.setOnDismissListener { doOnDismiss?.invoke() }
        }
    }
    return tooltip
}
