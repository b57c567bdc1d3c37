/*
 * Times how long a fragment takes to draw its first frame. A trace named after the screen starts
 * on attach, stops when the view's first draw finishes, and is removed on detach.
 */
package com.quadator.askadoubt.ui.fragments.base

import android.content.Context
import android.os.Bundle
import android.view.View
import com.quadator.askadoubt.performance.FirstDrawListener
import com.quadator.askadoubt.performance.OnFirstDrawCallback
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment

abstract class AadBaseAnalyticsFragment : UnAnalyticsFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appPerformanceTraces.startTrace(nameForFirstFrameDraw)
    }

    override fun onDetach() {
        super.onDetach()
        appPerformanceTraces.removeTrace(nameForFirstFrameDraw)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the finish event matters here; onDrawingStart does nothing.
        FirstDrawListener.registerFirstDrawListener(
            view,
            object : OnFirstDrawCallback {
                override fun onDrawingStart() {}

                override fun onDrawingFinish() {
                    appPerformanceTraces.stopTrace(nameForFirstFrameDraw)
                }
            }
        )
    }

    /**
     * The name is recomputed on each access, so start, stop and remove use the same name only
     * while getScreenNameForFragment returns the same value; e.g. "Home" gives "Home - First Frame
     * Draw".
     */
    val nameForFirstFrameDraw: String
        get() {
            return "${getScreenNameForFragment()} - First Frame Draw"
        }
}
