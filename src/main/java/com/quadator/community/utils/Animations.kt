/*
 * Helpers that build or run view animations. Most of them return an ObjectAnimator or
 * ValueAnimator with its duration set, and the caller must start it. crossFade is the exception:
 * it starts its animations at once through each view's animate() animator. Interpolators and
 * evaluators are attached here, so callers only choose timing and ordering.
 */
package com.quadator.community.utils

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.quadator.designsystem.platform.utils.show

internal fun View.fadeIn(duration: Long): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        .setDuration(duration)
}

internal fun View.fadeOut(duration: Long): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        .setDuration(duration)
}

/**
 * Fades this view in while fadeOutView fades out, both over the same duration. Only the fade-out
 * carries the listener, so its end callback marks the end of the whole cross-fade. Passing null to
 * this view's listener clears any listener left from an earlier animate() call.
 */
internal fun View.crossFade(fadeOutView: View, duration: Long, listener: Animator.AnimatorListener?) {
    this.setAlpha(0f)
    this.show()
    this.animate().alpha(1f).setDuration(duration).setListener(null)
    fadeOutView.show()
    fadeOutView.alpha = 1f
    fadeOutView.animate().alpha(0f).setDuration(duration).setListener(listener)
}

internal fun View.expandHorizontally(scale: Float, duration: Long): ObjectAnimator {
    // The target scale is clamped to 0..1, so 1.5 animates to 1 and -0.2 animates to 0.
    return ObjectAnimator.ofFloat(this, "scaleX", 0f, Math.max(0f, Math.min(1f, scale)))
        .setDuration(duration)
        .also { it.interpolator = DecelerateInterpolator() }
}

/**
 * Drives the Lottie view's progress from 0 to 1 through the update listener, so the duration here
 * decides the playback speed.
 */
internal fun LottieAnimationView.play(duration: Long): ValueAnimator {
    return ValueAnimator.ofFloat(0f, 1f)
        .setDuration(duration)
        .also {
            it.addUpdateListener { animation -> this.progress = animation.animatedValue as Float }
        }
}

internal fun TextView.animateTextColor(startColor: Int, endColor: Int, duration: Long): ObjectAnimator {
    // ArgbEvaluator blends each colour channel separately; plain int interpolation of packed ARGB
    // values would pass through unrelated colours.
    return ObjectAnimator.ofInt(this, "textColor", startColor, endColor)
        .setDuration(duration)
        .also { it.setEvaluator(ArgbEvaluator()) }
}

internal fun View.slideFromRight(startX: Float, duration: Long): ObjectAnimator {
    // Moves the view from startX back to its laid-out position at translation 0, slowing down as
    // it arrives.
    return ObjectAnimator.ofFloat(this, "translationX", startX, 0f)
        .setDuration(duration)
        .also { it.interpolator = DecelerateInterpolator() }
}
