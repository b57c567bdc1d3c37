/*
 * Runs on the first layout of the view it is attached to and reports the saved sessions screen as
 * loaded.
 */
package com.quadator.saved.ui.fragments

import android.view.View

class SavedSessionsLayoutListenerB(
    private val fragment: SavedSessionsFragment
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
        // Removing itself first means later layout passes never report the screen again.
        view.removeOnLayoutChangeListener(this)
        fragment.trackScreenAsLoaded()
    }
}
