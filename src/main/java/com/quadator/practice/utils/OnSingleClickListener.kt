/*
 * Wraps a click callback so that clicks arriving too soon after the last accepted one are dropped.
 */
package com.quadator.practice.utils

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(
    private var defaultInterval: Int = 700,
    private val onSafeCLick: (View) -> Unit,
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // The interval is in milliseconds. With 700, a click 500 ms after an accepted one is
        // ignored and does not reset lastTimeClicked.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick.invoke(v)
    }
}
