/*
 * Builds alpha animators that fade a view from transparent to opaque or back over the given
 * milliseconds; callers must start them.
 */
package com.quadator.consumption.basestylemodule.utils

import android.animation.ObjectAnimator
import android.view.View

fun View.fadeInAnimation(animationTime: Long): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).also { it.duration = animationTime }
}

fun View.fadeOutAnimation(animationTime: Long): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).also { it.duration = animationTime }
}
