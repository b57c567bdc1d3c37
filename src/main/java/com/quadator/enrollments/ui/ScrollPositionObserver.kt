/*
 * Smoothly scrolls to a given position after a 50 ms delay. The target is the RecyclerView found
 * as the first child of the fragment's recyclerView, and a new Handler is stored on the fragment.
 */
package com.quadator.enrollments.ui

import android.os.Handler
import androidx.recyclerview.widget.RecyclerView

class ScrollPositionObserver(
    private val fragment: EnrollmentsCourseFragment,
) : (Int) -> Unit {
    override fun invoke(integer: Int) {
        fragment.handler = Handler()
        fragment.handler?.postDelayed({
            (fragment.binding?.recyclerView?.getChildAt(0) as? RecyclerView)?.apply {
                smoothScrollToPosition(integer)
            }
        }, 50)
    }
}
