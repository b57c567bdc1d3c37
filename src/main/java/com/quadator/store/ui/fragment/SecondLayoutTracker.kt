/*
 * Layout listener that marks the screen as loaded on the first layout change it receives.
 */
package com.quadator.store.ui.fragment

import android.view.View

private class SecondLayoutTracker(
    private val fragment: StoreHomeFragment
) : View.OnLayoutChangeListener {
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
        // Detaching first keeps later layouts from reporting again.
        v.removeOnLayoutChangeListener(this)
        fragment.trackScreenAsLoaded()
    }
}
