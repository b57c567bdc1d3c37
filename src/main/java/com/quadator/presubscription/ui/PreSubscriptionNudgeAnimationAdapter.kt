/*
 * Keeps the fragment's isAnimatingNudge flag in step with a nudge animation. The flag is set on
 * start and cleared on end or cancel. The scroll listener reads it to skip new nudges and prefetch
 * checks.
 */
package com.quadator.presubscription.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class PreSubscriptionNudgeAnimationAdapter(private val fragment: PreSubscriptionHomeFragment) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        fragment.isAnimatingNudge = true
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.isAnimatingNudge = false
    }

    /**
     * The flag is cleared on cancel too, because the scroll listener returns early whenever it is
     * set.
     */
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        fragment.isAnimatingNudge = false
    }
}
