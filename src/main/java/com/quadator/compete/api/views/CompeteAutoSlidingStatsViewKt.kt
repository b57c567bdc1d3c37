/*
 * Provides two View extensions that each play a combined slide and fade and set visibility at the
 * proper end. showWithFadeIn makes the view visible when its animation starts. hideWithFadeOut
 * hides the view when its animation ends. All deltas default to zero, which gives a pure fade.
 */
@file:JvmName("CompeteAutoSlidingStatsViewKt")

package com.quadator.compete.api.views

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show

fun View.showWithFadeIn(
    animDuration: Long,
    fromXDelta: Float = 0f,
    fromYDelta: Float = 0f,
    toXDelta: Float = 0f,
    toYDelta: Float = 0f,
) {
    // AnimationSet(true) shares the set's FastOutSlowIn interpolator with both children, and the
    // duration set on the set is passed to them, so the translate and the alpha stay in step.
    val animation: Animation = AnimationSet(true).apply {
        // The constructor takes the x deltas before the y deltas. They are pixel offsets from the
        // view's own position, and only the drawing moves, not the layout bounds.
        addAnimation(TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta))
        addAnimation(AlphaAnimation(0f, 1f))
        interpolator = FastOutSlowInInterpolator()
        duration = animDuration
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // Visibility is set at start, so the view appears as its alpha begins at 0 and not
                // fully opaque beforehand.
                show()
            }

            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }
    startAnimation(animation)
}

fun View.hideWithFadeOut(
    animDuration: Long,
    fromXDelta: Float = 0f,
    fromYDelta: Float = 0f,
    toXDelta: Float = 0f,
    toYDelta: Float = 0f
) {
    val animation: Animation = AnimationSet(true).apply {
        addAnimation(
            TranslateAnimation(
                fromXDelta,
                toXDelta,
                fromYDelta,
                toYDelta
            )
        )
        addAnimation(AlphaAnimation(1f, 0f))
        interpolator = FastOutSlowInInterpolator()
        duration = animDuration
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Hiding at the end lets the fade finish visibly; fillAfter is not set, so without
                // this the view would snap back to full opacity when the animation ends.
                invisible()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }
    startAnimation(animation)
}
