package com.quadator.consumption.basestylemodule.utils

import android.app.Activity

object KeyboardHelper {

    /** Hides the soft keyboard from the focused view of activity (or its window). */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        KeyboardUtil.hideKeyboard(activity)
    }
}
