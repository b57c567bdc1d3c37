package com.quadator.askadoubt.performance

/**
 * Interface for [FirstDrawListener]
 */
interface OnFirstDrawCallback {
    /**
     * Called when the onDraw function of currently created view is called
     */
    fun onDrawingStart()

    /**
     * Called from a task posted at the front of the main queue after the first draw.
     */
    fun onDrawingFinish()
}
