/*
 * Switches a video player between zoom and fit resizing when a pinch gesture ends, based on the
 * scale factor last reported during that gesture. Zoom mode also widens subtitle padding to 65 dp,
 * while fit mode sets it to 24 dp.
 */
package com.quadator.icons.lesson

import android.view.ScaleGestureDetector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.quadator.icons.util.GenUtil

class IconsVideoOnScaleGestureListener(private val player: PlayerView) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {

    /**
     * Holds only the latest per-event factor, not a running product, so a spread that ends with a
     * slight 0.98 pinch still yields fit mode.
     */
    private var scaleFactor = 0f

    /**
     * Returning true accepts the gesture so that onScale and onScaleEnd are delivered.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        // Exactly 1, or the initial 0 when no scale event arrived, falls through to fit mode.
        if (scaleFactor > 1) {
            player.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            val subtitleView = player.subtitleView
            if (subtitleView != null) {
                val padding = GenUtil.dpToPixel(65f)
                subtitleView.setPadding(padding, padding, padding, padding)
            }
        } else {
            player.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            val subtitleView = player.subtitleView
            if (subtitleView != null) {
                val padding = GenUtil.dpToPixel(24f)
                subtitleView.setPadding(padding, padding, padding, padding)
            }
        }
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        scaleFactor = detector.scaleFactor
        return true
    }
}
