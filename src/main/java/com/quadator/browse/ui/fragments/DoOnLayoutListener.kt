/*
 * Reports a view's first layout to HomeBatchesFragment: on the first layout change the listener
 * unregisters itself, then calls trackScreenAsLoaded, so later layout passes do nothing.
 */
package com.quadator.browse.ui.fragments

import android.view.View

class DoOnLayoutListener(
    private val fragment: HomeBatchesFragment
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
