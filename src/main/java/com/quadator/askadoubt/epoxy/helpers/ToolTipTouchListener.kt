package com.quadator.askadoubt.epoxy.helpers

import android.view.MotionEvent
import android.view.View
import com.quadator.designsystem.platform.widget.UnToolTipView

/**
 * Closes the given tooltip when the user touches or drags anywhere on the view it is set on.
 * A release still runs the view's own click handling.
 */
class ToolTipTouchListener(private val unTooltipView: UnToolTipView?) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE) {
            unTooltipView?.dismiss()
            return true
        } else if (event?.action == MotionEvent.ACTION_UP) {
            view?.performClick()
        }
        return false
    }
}
