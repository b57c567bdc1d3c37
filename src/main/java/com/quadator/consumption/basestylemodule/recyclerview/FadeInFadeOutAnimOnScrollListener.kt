/*
 * Fades a view out when a RecyclerView starts being dragged and fades it back in once scrolling
 * goes idle, each animation lasting animationTime. Whether the view is showing is kept in the
 * module-level shown flag, which every listener instance shares, so repeated state callbacks do
 * not restart the same animation.
 */
package com.quadator.consumption.basestylemodule.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.utils.fadeInAnimation
import com.quadator.consumption.basestylemodule.utils.fadeOutAnimation

class FadeInFadeOutAnimOnScrollListener(private val viewToBeAnimated: View,
                                        private val animationTime: Long) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (!shown)
                    viewToBeAnimated
                            .fadeInAnimation(animationTime = animationTime)
                            .start()

                shown = true
            }
            // Settling keeps the view hidden until the fling stops.
            RecyclerView.SCROLL_STATE_SETTLING -> {
                /** Do nothing **/
            }
            else -> {
                if (shown)
                    viewToBeAnimated
                            .fadeOutAnimation(animationTime = animationTime)
                            .start()
                shown = false
            }
        }
    }
}
