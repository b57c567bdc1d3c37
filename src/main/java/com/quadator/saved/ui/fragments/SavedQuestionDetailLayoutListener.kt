/*
 * Reports the saved question detail screen as loaded after its view's next layout change, removing
 * itself first so each registration reports only once.
 */
package com.quadator.saved.ui.fragments

import android.view.View

class SavedQuestionDetailLayoutListener(private val fragment: SavedQuestionDetailFragment) : View.OnLayoutChangeListener {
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
        v.removeOnLayoutChangeListener(this)
        fragment.trackScreenAsLoaded()
    }
}
