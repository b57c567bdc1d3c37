/*
 * Keeps a process-wide cache of drawables keyed by resource id, created lazily on the first lookup
 * and dropped entirely by clear.
 */
package com.quadator.groups.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object GroupAssets {

    private var assetMap: MutableMap<Int, Drawable>? = null

    /**
     * Returns the drawable for the given resource, caching it per resource id
     */
    fun getDrawable(context: Context, resId: Int): Drawable? {
        if (assetMap == null) assetMap = mutableMapOf()
        return if (assetMap != null && assetMap?.containsKey(resId) == true) {
            assetMap?.get(resId)!!
        } else {

            // A null result is not cached, so that id is looked up again on the next call.
            AppCompatResources.getDrawable(context, resId)?.also {
                assetMap?.put(resId, it)
            }
        }
    }

    /**
     * Clear all GroupAssets
     */
    fun clear() {
        assetMap?.let {
            it.clear()
            assetMap = null
        }
    }
}
