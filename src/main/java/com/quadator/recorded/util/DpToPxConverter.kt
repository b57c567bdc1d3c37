/*
 * Lazily builds one shared DpToPx and returns it on every later call, ignoring the context passed
 * after the first call.
 */
package com.quadator.recorded.util

import android.content.Context

object DpToPxConverter {
    private var dpToPx: DpToPx? = null
    fun getInstance(context: Context): DpToPx {
        return dpToPx ?: synchronized(this) {
            dpToPx ?: DpToPx(context).also { dpToPx = it }
        }
    }
}
