/*
 * Turns raw touches on a view into story gestures: a tap on the left half, a tap on the right
 * half, or a long press followed by its release. Each touch-down starts a delayed check. If the
 * finger is still down and no newer press has begun, the press becomes a long press. The matching
 * lift then sends the release callback instead of a tap.
 */
package com.quadator.designsystem.platform.widget.story

import android.view.MotionEvent
import android.view.View
import com.quadator.designsystem.platform.utils.doAfterDelay

const val STORY_LONG_PRESS_DURATION = 100L
fun View.setOnStoryClickListener(
        duration: Long,
        onRightTap: (() -> Unit)?,
        onLeftTap: (() -> Unit)?,
        onLongPress: (() -> Unit)?,
        onLongPressRelease: (() -> Unit)?
) {
    var isReleased = false
    var isLongPress = false
    // Numbers each press, so a delayed check from an earlier touch sees a newer pressId and does
    // nothing.
    var pressCount = 0
    setOnTouchListener { _, event ->
        val middle = width / 2
        // A tap on the left half of the view counts as a left tap
        val isLeft = event.x >= 0 && event.x <= middle
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isReleased = false
                val pressId = ++pressCount
                // Still pressed after the delay: treat it as a long press
                doAfterDelay(duration) {
                    if (!isReleased && pressId == pressCount) {
                        isLongPress = true
                        onLongPress?.invoke()
                    }
                }
                true
            }
            MotionEvent.ACTION_UP -> {
                // With a touch listener set, calling performClick keeps the view's click handling
                // and accessibility informed of the tap.
                performClick()
                // A long press ends with its release callback only, so no left or right tap fires
                // for it.
                if (isLongPress) {
                    onLongPressRelease?.invoke()
                    isLongPress = false
                } else if (isLeft) {
                    onLeftTap?.invoke()
                } else {
                    onRightTap?.invoke()
                }
                isReleased = true
                true
            }
            else -> false
        }
    }
}
