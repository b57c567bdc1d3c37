/*
 * Lazily builds one shared DpToPx under a lock; later calls reuse it and ignore their context.
 */
package com.quadator.specialclass.helper

import android.content.Context

object DpToPxConverter {
    private var cachedDpToPx: DpToPx? = null

    fun getInstance(context: Context): DpToPx {
        return cachedDpToPx ?: synchronized(this) {
            cachedDpToPx ?: DpToPx(context).also { cachedDpToPx = it }
        }
    }
}
