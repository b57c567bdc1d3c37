/*
 * A callback that is told whether a detected event was a screenshot, and can be invoked like a
 * function.
 */
package com.quadator.consumption.basestylemodule.screenshot

fun interface ScreenShotEventEmitter {
    operator fun invoke(isScreenShot: Boolean)
}
