/*
 * A one-shot layout listener that reports the course screen as loaded on the first layout change
 * it receives.
 */
package com.quadator.enrollments.ui

import android.view.View

class CourseLayoutListener(
    private val fragment: EnrollmentsCourseFragment,
): View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // It is removed first so that later layouts do not report again.
        view.removeOnLayoutChangeListener(this)
        fragment.trackScreenAsLoaded()
    }
}
