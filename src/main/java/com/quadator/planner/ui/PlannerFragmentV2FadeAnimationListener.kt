/*
 * Chains fades onto the planner list. The list fades out when the watched animation starts and
 * fades back in when it ends. A null list does nothing.
 */
package com.quadator.planner.ui

import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView

class PlannerFragmentV2FadeAnimationListener(
    private val recyclerView: RecyclerView?,
    private val fragment: PlannerFragmentV2,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) { recyclerView?.startAnimation(fragment.fadeOut) }

    override fun onAnimationEnd(animation: Animation) { recyclerView?.startAnimation(fragment.fadeIn) }

    override fun onAnimationRepeat(animation: Animation) {
        // No additional logic needed for animation repeat event
    }
}
