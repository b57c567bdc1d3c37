/*
 * Supplies an interpolator whose output stays between .99 and 1 for inputs from 0 to 1, and a
 * transformer that steps views back by depth.
 */
package com.quadator.discover.flashcards

import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.max

class ReverseStackInterpolator: LinearInterpolator() {
    override fun getInterpolation(input: Float): Float {
        val scaled = (.05f * input) + .95f
        // Example: input 0 gives scaled .95, which is raised to .99, and max returns .99. Input 1
        // gives 1.0.
        return max(scaled.coerceAtLeast(.99f), input)
    }

    object ReverseStackTransformer{
        fun transform(position: Float, view: View, layoutManager: StackLayoutManager) {
            view.translationZ = 2 * (1.0f - position)
            // Depth repeats every maxViews positions. With maxViews 3, position 4 behaves like 1,
            // giving translationY .025, scaleX .975 and alpha .9.
            view.translationY = .025f * (position % layoutManager.maxViews)
            view.scaleX = 1.0f - .025f * (position % layoutManager.maxViews)
            view.alpha = 1.0f - .1f * (position % layoutManager.maxViews)


        }
    }
}
