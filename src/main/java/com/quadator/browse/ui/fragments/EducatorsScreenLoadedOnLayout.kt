/*
 * Reports EducatorsListFragment as loaded on the first layout change of whichever view this
 * listener is attached to.
 */
package com.quadator.browse.ui.fragments

import android.view.View

class EducatorsScreenLoadedOnLayout(private val fragment: EducatorsListFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes the report happen only once.
        v?.removeOnLayoutChangeListener(this)
        fragment.trackScreenAsLoaded()
    }
}
