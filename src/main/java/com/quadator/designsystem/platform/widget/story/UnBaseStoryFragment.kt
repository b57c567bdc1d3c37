/*
 * Base fragment for story screens that maps gestures on its root view to slide navigation in the
 * header the subclass supplies: right tap goes to the next slide, left tap to the previous one,
 * and a long press pauses until release. A ScrollView gets the same listener too when it is the
 * root or one of the root's direct children.
 */
package com.quadator.designsystem.platform.widget.story

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.view.children
import androidx.fragment.app.Fragment

abstract class UnBaseStoryFragment : Fragment() {
    /**
     * Subclasses can override this delay in milliseconds before a held press counts as long.
     */
    open val longPressDuration: Long = STORY_LONG_PRESS_DURATION
    abstract val unStorySlideHeaderView: UnStorySlideHeaderView?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpWithUnStorySlideHeader(view)
        // When the root is itself a ScrollView, this sets the same listener on it a second time,
        // replacing the first.
        addStoryTouchListenerOnScrollViewIfPresent(view)
    }

    open fun onRightTap() {
        unStorySlideHeaderView?.moveToNextSlide()
    }

    open fun onLongPress() {
        unStorySlideHeaderView?.pause()
    }

    open fun onLeftTap() {
        unStorySlideHeaderView?.moveToPreviousSlide()
    }

    open fun onLongPressRelease() {
        unStorySlideHeaderView?.resume()
    }

    fun addStoryTouchListenerOnScrollViewIfPresent(view: View): Unit? {
        val scrollView = if (view is ViewGroup) {
            // Only direct children are searched, and the first ScrollView found wins.
            if (view is ScrollView) view else view.children.firstOrNull { it is ScrollView } as? ScrollView
        } else {
            null
        }
        // Returns null when no ScrollView was found.
        return scrollView?.let { setUpWithUnStorySlideHeader(it) }
    }

    fun setUpWithUnStorySlideHeader(view: View) {
        // The lambdas call the open methods when each event happens, so subclass overrides take
        // effect.
        view.setOnStoryClickListener(
                longPressDuration,
                { onRightTap() },
                { onLeftTap() },
                { onLongPress() },
                { onLongPressRelease() }
        )
    }
}
