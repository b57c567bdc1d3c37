/*
 * Fades the planner list out when the watched animation starts and back in when it ends, using the
 * fragment's shared fade animations. Repeats are ignored.
 */
package com.quadator.planner.ui

import android.view.animation.Animation

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.DelicateCoroutinesApi

@DelicateCoroutinesApi
class PlannerFadeAnimationListener(
    private val recyclerView: RecyclerView,
    private val fragment: PlannerFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        recyclerView.startAnimation(fragment.fadeOut)
    }

    override fun onAnimationEnd(animation: Animation) {
        recyclerView.startAnimation(fragment.fadeIn)
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
