/*
 * Lazily builds one shared DpToPx under a double-checked lock and returns it on every later call.
 * Only the first caller's Context decides the values; later contexts are ignored.
 */
package com.quadator.presubscription.api.helper

import android.content.Context

object DpToPxConverter {

    private var cachedDpToPx: DpToPx? = null

    fun getInstance(context: Context): DpToPx {
        if (cachedDpToPx == null) {
            synchronized(this) {
                if (cachedDpToPx == null) {
                    cachedDpToPx = DpToPx(context)
                }
            }
        }
        return cachedDpToPx!!
    }
}
