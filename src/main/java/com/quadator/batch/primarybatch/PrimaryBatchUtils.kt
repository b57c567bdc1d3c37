/*
 * Shows a tooltip next to an anchor view and schedules it to close on its own. If the anchor is
 * already laid out with no layout pending, the tooltip shows at once; otherwise a one-shot layout
 * listener shows it after the next layout pass.
 */
package com.quadator.batch.primarybatch

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quadator.designsystem.platform.widget.UnToolTipView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

inline fun UnToolTipView.showWithAutoDismiss(
    anchorView: View?,
    yOffsetFromView: Int? = 0,
    marginStart: Int = 0,
    marginEnd: Int = 0,
    viewLifecycleOwner: LifecycleOwner,
): Job? {
    // A null anchor skips showing the tooltip and returns null, so no dismiss job is started.
    return anchorView?.apply {
        when (isLaidOut && !isLayoutRequested) {
            true -> show(
                anchorView,
                yOffsetFromView ?: 0,
                marginStart,
                marginEnd
            )
            else -> {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so that later layout passes do not show the tooltip again.
                        v.removeOnLayoutChangeListener(this)
                        show(
                            anchorView,
                            yOffsetFromView ?: 0,
                            marginStart,
                            marginEnd
                        )
                    }
                })
            }
        }
    }?.let { validAnchorView ->
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The 10,000 ms (ten second) wait runs only while the lifecycle is resumed. The
            // returned Job lets a caller cancel the dismissal.
            delay(10000)
            this@showWithAutoDismiss.dismiss()
        }
    }
}
