package com.quadator.compete.ui.views.milestone

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.animation.doOnEnd
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

/**
 * The level-up milestone image: shows the old badge and, on startAnimation, turns it about its
 * vertical axis to the new badge. Without the flip animation the new badge is shown at once.
 */
class Compete3dFlippingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    data class Data(
        val frontImage: ImageSource?,
        val backImage: ImageSource?,
        val isFlipAnimationEnabled: Boolean = false
    )

    private var data: Data? = null
    private var flipAnimator: AnimatorSet? = null

    init {
        cameraDistance = CAMERA_DISTANCE * resources.displayMetrics.density
    }

    fun setData(data: Data) {
        this.data = data
        flipAnimator?.cancel()
        rotationY = 0f
        setImageSource(if (data.isFlipAnimationEnabled) data.frontImage else data.backImage)
    }

    /**
     * Turns the front image edge-on, swaps in the back image and turns it back to face the user.
     */
    fun startAnimation() {
        val current = data ?: return
        if (!current.isFlipAnimationEnabled) return
        flipAnimator?.cancel()
        val firstHalf = ObjectAnimator.ofFloat(this, ROTATION_Y, 0f, 90f).setDuration(HALF_FLIP_DURATION)
        firstHalf.doOnEnd { setImageSource(current.backImage) }
        val secondHalf = ObjectAnimator.ofFloat(this, ROTATION_Y, -90f, 0f).setDuration(HALF_FLIP_DURATION)
        flipAnimator = AnimatorSet().apply {
            playSequentially(firstHalf, secondHalf)
            start()
        }
    }

    override fun onDetachedFromWindow() {
        flipAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val HALF_FLIP_DURATION = 400L
        private const val CAMERA_DISTANCE = 8000f
    }
}
