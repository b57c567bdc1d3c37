/*
 * Reports the saved questions screen as loaded after the watched view's next layout change, then
 * detaches itself so the report happens only once.
 */
package com.quadator.saved.ui.fragments

import android.view.View

class SavedQuestionsLayoutListener(private val fragment: SavedQuestionsFragment) : View.OnLayoutChangeListener {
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
