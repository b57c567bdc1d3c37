package com.quadator.browse.ui.fragments

import android.view.View

class DoOnLayoutListener(
    private val fragment: HomeBatchesFragment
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
        // The listener is removed first, so each registration reports the screen as loaded only
        // once.
        fragment.trackScreenAsLoaded()
    }
}
