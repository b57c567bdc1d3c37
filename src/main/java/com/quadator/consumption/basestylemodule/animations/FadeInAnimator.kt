/*
 * Fades RecyclerView items in and out by animating each item view's alpha, using the durations,
 * interpolator, delays and listeners supplied by BaseItemAnimator. Additions start from alpha 0,
 * set in preAnimateAddImpl, and animate to 1; removals animate from the current alpha to 0.
 */
package com.quadator.consumption.basestylemodule.animations

import android.view.ViewPropertyAnimator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView

class FadeInAnimator : BaseItemAnimator {
    constructor() : super()
    constructor(interpolator: Interpolator) {
        setInterpolator(interpolator)
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val animator: ViewPropertyAnimator = holder.itemView.animate()
        animator
            .alpha(0f)
            .setDuration(removeDuration)
            .setInterpolator(itemInterpolator)
            .setListener(DefaultRemoveAnimatorListener(holder))
            .setStartDelay(getRemoveDelay(holder))
            .start()
    }

    override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {
        // Must run before animateAddImpl; without it the item would already be fully opaque and
        // the alpha(1f) fade would show nothing.
        holder.itemView.alpha = 0f
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        val animator: ViewPropertyAnimator = holder.itemView.animate()
        animator
            .alpha(1f)
            .setDuration(addDuration)
            .setInterpolator(itemInterpolator)
            .setListener(DefaultAddAnimatorListener(holder))
            .setStartDelay(getAddDelay(holder))
            .start()
    }
}
