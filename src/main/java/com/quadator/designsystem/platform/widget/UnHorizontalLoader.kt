/*
 * An endlessly looping horizontal loader animation that gets lifecycle pause and resume from
 * UnLottieAnimationView; stopAnimation cancels it and rewinds it to the first frame.
 */
package com.quadator.designsystem.platform.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.ImageView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.quadator.designsystem.platform.R

class UnHorizontalLoader
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : UnLottieAnimationView(context, attrs, defStyleAttr) {
        init {
            // On API 21 and lower it draws in software.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                renderMode = RenderMode.SOFTWARE
            }
            setAnimation(R.raw.horizontal_loader)
            repeatCount = LottieDrawable.INFINITE
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        fun stopAnimation() {
            cancelAnimation()
            // Rewinding to 0 makes the next start, or the next frame drawn, begin from the start.
            progress = 0f
        }
    }
