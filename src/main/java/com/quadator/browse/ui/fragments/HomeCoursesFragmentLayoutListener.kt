/*
 * Tells the fragment its screen has loaded on the first layout pass of the view it watches.
 */
package com.quadator.browse.ui.fragments

import android.view.View

class HomeCoursesFragmentLayoutListener(private val fragment: HomeCoursesFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Detaching first means later layouts never repeat the tracking call.
        v.removeOnLayoutChangeListener(this)
        fragment.trackScreenAsLoaded()
    }
}
