/*
 * Shows a Lottie source when the target is a LottieAnimationView. Any other ImageView gets the
 * source's fallback drawable through GlideLoader.
 */
package com.quadator.designsystem.platform.utils

import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView

object LottieLoader {

    fun load(source: ImageSource.Lottie, target: ImageView) =
        if (target is LottieAnimationView) {
            target.setLottieSource(source)
        } else {
            GlideLoader.load(ImageSource.DrawableSource(source.fallbackRes), target)
        }

}
