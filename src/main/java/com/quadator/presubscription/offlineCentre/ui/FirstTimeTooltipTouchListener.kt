/*
 * Touch handler that dismisses the fragment's tooltip as soon as a press or drag starts, consuming
 * those events.
 */
package com.quadator.presubscription.offlineCentre.ui

import android.view.MotionEvent
import android.view.View

class FirstTimeTooltipTouchListener(private val fragment: OfflineCentreDetailFragment) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Down and move are consumed; up triggers performClick yet returns false, as do all other
        // actions and a null event.
        if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE) {
            fragment.unTooltipView?.dismiss()
            return true
        } else {
            if (event?.action == MotionEvent.ACTION_UP) {
                view?.performClick()
            }
        }
        return false
    }
}
