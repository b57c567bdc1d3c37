/*
 * Shows a tooltip next to an anchor view and closes it on its own ten seconds later, returning the
 * timer job so callers can control it.
 */
package com.quadator.unacademyhome.batch.primarybatch

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quadator.designsystem.platform.widget.UnToolTipView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

fun UnToolTipView.showWithAutoDismiss(
    anchorView: View?,
    yOffsetFromView: Int? = 0,
    marginStart: Int = 0,
    marginEnd: Int = 0,
    viewLifecycleOwner: LifecycleOwner,
): Job? {
    anchorView?.let {
        // If the anchor is not laid out yet or has a layout pending, showing waits for its next
        // layout pass. The listener removes itself, so the tooltip is shown only once.
        if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
            this.show(anchorView, yOffsetFromView, marginStart, marginEnd)
        } else {
            it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    view.removeOnLayoutChangeListener(this)
                    this@showWithAutoDismiss.show(anchorView, yOffsetFromView, marginStart, marginEnd)
                }
            })
        }
        // The timer starts at launch and pauses while the lifecycle is below resumed. It is
        // cancelled with the lifecycle's scope, and callers can cancel the returned job to keep
        // the tooltip open. A null anchor shows nothing and returns null.
        return viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(10000)
            this@showWithAutoDismiss.dismiss()
        }
    }
    return null
}
