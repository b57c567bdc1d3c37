package com.quadator.unacademyhome.presubscription.ui

import android.view.View

/**
 * Does nothing on click; setting it replaces whatever listener a view had.
 */
object ClearOnClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // clear on click listener
    }
}
