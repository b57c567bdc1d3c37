/*
 * Shows one dot of a progress tracker, either as a static dot tinted when checked or as a Lottie
 * animation. setData stores the listener and picks which icon is visible, hiding the other one.
 * When the animation is shown, the view registers itself as the animator listener. onAnimationEnd
 * then forwards completion to the stored ProgressTrackerListener.
 */
package com.quadator.compete.api.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import com.quadator.compete.api.R
import com.quadator.compete.api.databinding.LayoutCompeteTrackerDotItemViewBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setLottieSource
import com.quadator.designsystem.platform.utils.show

class CompeteScholarshipDotItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver, Animator.AnimatorListener {

    /**
     * Set on every setData call and read when the animation ends, so the most recently passed
     * listener is the one notified.
     */
    private var trackerListener: ProgressTrackerListener? = null

    var binding = LayoutCompeteTrackerDotItemViewBinding.inflate(LayoutInflater.from(context), this)

    data class Item(
        val isChecked: Boolean = false,
        val showAnimation: Boolean = false
    )

    /**
     * The listener is stored before branching, so it is already available when the animation's end
     * callback fires.
     */
    fun setData(data: Item, listener: ProgressTrackerListener) {
        trackerListener = listener
        if (data.showAnimation) {
            binding.staticIcon.hide()
            binding.lottieIcon.setLottieSource(
                source = ImageSource.Lottie.LottieRawRes(
                    lottieRes = R.raw.lottie_scholarship_compete_single_dot,
                    fallbackRes = R.drawable.ic_compete_scholarship_dot,
                    repeatCount = 1
                )
            )
            binding.lottieIcon.show()
            // Registering this view is what routes the animation's end to
            // onTrackerItemAnimationFinish.
            binding.lottieIcon.addAnimatorListener(this)
        } else {
            setStaticIcon(binding = binding, isChecked = data.isChecked)
        }
    }

    /**
     * Takes the binding as a parameter rather than using the field, so callers decide which layout
     * is updated. The Lottie view is hidden so that only the static dot remains visible.
     */
    fun setStaticIcon(binding: LayoutCompeteTrackerDotItemViewBinding, isChecked: Boolean) {
        with(binding) {
            lottieIcon.hide()
            staticIcon.show()
            staticIcon.setImageSource(source = ImageSource.DrawableSource(drawable = R.drawable.ic_compete_scholarship_dot))
            if (isChecked) {
                staticIcon.setColorFilter(
                    ContextCompat.getColor(staticIcon.context, R.color.color_compete_scholarship_active_dot)
                )
            } else {
                // Clearing the filter keeps a tint from an earlier checked state from carrying
                // over to an unchecked dot.
                staticIcon.clearColorFilter()
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * This is the only callback with behaviour; start, cancel and repeat do nothing, so a
     * cancelled animation does not notify the listener.
     */
    override fun onAnimationEnd(animation: Animator) {
        trackerListener?.onTrackerItemAnimationFinish()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
