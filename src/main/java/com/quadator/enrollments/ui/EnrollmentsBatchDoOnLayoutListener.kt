package com.quadator.enrollments.ui

import android.view.View

class EnrollmentsBatchDoOnLayoutListener(
    private val fragment: EnrollmentsBatchFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        p1: Int,
        p2: Int,
        p3: Int,
        p4: Int,
        p5: Int,
        p6: Int,
        p7: Int,
        p8: Int
    ) {
        // Fires once on the first layout pass
        view.removeOnLayoutChangeListener(this)
        fragment.trackScreenAsLoaded()
    }
}
