/*
 * Draws one story progress bar as a full-width track with a fill view stacked on top of it in the
 * same frame, and the header sets the fill's width directly. Both views are dp_3 tall. The fill
 * starts at width 0, so the bar is empty until setProgressWidth or setFullWidth is called.
 */
package com.quadator.designsystem.platform.widget.story

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.quadator.designsystem.platform.R

class UnStorySlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var dp3 = 0
    /**
     * Added after trackView, so FrameLayout draws it on top of the track.
     */
    private val progressView: View
    private val trackView: View

    init {
        dp3 = resources.getDimension(R.dimen.dp_3).toInt()
        trackView = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp3
            )
            background = ContextCompat.getDrawable(context, R.drawable.bg_slide_track)
        }
        progressView = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                0, dp3
            )
            background = ContextCompat.getDrawable(context, R.drawable.bg_slide_overlay)
        }
        addView(trackView)
        addView(progressView)
    }

    fun setProgressWidth(width: Int) {
        progressView.updateLayoutParams {
            this.width = width
        }
    }

    /**
     * Copies the track's measured width, which is 0 before layout, so an earlier call leaves the
     * fill empty.
     */
    fun setFullWidth() {
        progressView.updateLayoutParams {
            this.width = trackView.width
        }
    }
}
