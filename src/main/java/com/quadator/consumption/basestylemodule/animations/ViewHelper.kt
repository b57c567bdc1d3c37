/*
 * Restores a view's alpha, scale, translation, rotation and pivot to resting values and clears
 * leftover animator settings.
 */
package com.quadator.consumption.basestylemodule.animations

import android.view.View

object ViewHelper {
    @JvmStatic
    fun clear(v: View) {
        v.alpha = 1f
        v.scaleY = 1f
        v.scaleX = 1f
        v.translationY = 0f
        v.translationX = 0f
        v.rotation = 0f
        v.rotationY = 0f
        v.rotationX = 0f
        // The pivot is re-centred from the measured size, so a view not yet measured gets pivot
        // 0,0.
        v.pivotY = v.measuredHeight / 2f
        v.pivotX = v.measuredWidth / 2f
        v.animate()
            .setInterpolator(null)
            .startDelay = 0
    }
}
