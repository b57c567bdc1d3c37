/*
 * ViewPager that ignores user swipes until setPagingEnabled(true) is called; paging starts
 * disabled.
 */
package com.quadator.consumption.basestylemodule.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoSwipeViewPager : ViewPager {
    private var isPagingEnabled = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Short-circuits when disabled, so ViewPager never receives the event and both touch and
        // intercept return false.
        return isPagingEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return isPagingEnabled && super.onInterceptTouchEvent(event)
    }

    fun setPagingEnabled(enabled: Boolean) {
        this.isPagingEnabled = enabled
    }
}
