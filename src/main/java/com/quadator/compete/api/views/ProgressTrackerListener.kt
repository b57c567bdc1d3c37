package com.quadator.compete.api.views

/**
 * Told when a step of the scholarship progress tracker has finished animating; showSparkle asks
 * for the sparkle on the finished step.
 */
interface ProgressTrackerListener {
    fun onTrackerItemAnimationFinish(showSparkle: Boolean = false)
}
