package com.quadator.documentreader.utils

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that drops clicks coming within 700 ms of the last accepted one. It
 * replaces any click listener already set on the view.
 */
fun View.singleClick(action: (View) -> Unit) {
    var lastTimeClicked = 0L
    setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 700L) {
            return@setOnClickListener
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        action(it)
    }
}
