/*
 * Calls the fragment's trackScreenAsLoaded when the view it listens to is laid out, removing
 * itself first so the fragment hears it just once.
 */
package com.quadator.enrollments.ui

import android.view.View

class EnrollmentsBatchDoOnLayoutListener(
    private val fragment: EnrollmentsBatchFragment
) : View.OnLayoutChangeListener {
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
        // Fires once on the first layout pass
        view.removeOnLayoutChangeListener(this)
        fragment.trackScreenAsLoaded()
    }
}
