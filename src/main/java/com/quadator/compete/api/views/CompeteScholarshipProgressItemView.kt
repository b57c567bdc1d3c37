/*
 * Shows one tracker step as a static icon or a Lottie animation, chosen from the Item's checked
 * and animation flags. setData stores the listener and picks the icon. For an animated check mark,
 * this view adds itself as an animator listener, and onAnimationEnd then tells whichever listener
 * the latest setData stored.
 */
package com.quadator.compete.api.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver

import com.quadator.compete.api.R
import com.quadator.compete.api.databinding.LayoutCompeteTrackerItemBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setLottieSource
import com.quadator.designsystem.platform.utils.show

class CompeteScholarshipProgressItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver,
    Animator.AnimatorListener {
    var binding: LayoutCompeteTrackerItemBinding =
        LayoutCompeteTrackerItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Replaced on every setData call and read only in onAnimationEnd; when null, the end of an
     * animation is not reported to anyone.
     */
    private var mListener: ProgressTrackerListener? = null

    fun setData(data: Item, mListener: ProgressTrackerListener?) {
        this.mListener = mListener
        binding.run {
            // Only three of the four flag combinations have a branch: a checked item with
            // showAnimation true matches none, so both icons keep whatever state they had.
            if (!data.isItemChecked && data.showAnimation) {
                staticIcon.hide()
                lottieIcon.show()
                // A null progressLottie keeps the previously set Lottie source, which is then
                // played.
                data.progressLottie?.let {
                    lottieIcon.setLottieSource(it)
                }
                lottieIcon.playAnimation()
            } else if (!data.isItemChecked && !data.showAnimation) {
                staticIcon.show()
                lottieIcon.hide()
                staticIcon.setImageSource(data.progressIcon)
            } else if (data.isItemChecked && !data.showAnimation) {
                animateAndShowCheckMark(false)
            }
        }
    }

    /**
     * True swaps in the Lottie check mark (repeatCount 1, with the drawable as fallback) and
     * registers this view for the end callback. False shows the same check mark drawable
     * statically and adds no listener, so no finish callback follows.
     */
    fun animateAndShowCheckMark(showAnimation: Boolean) {
        binding.run {
            if (showAnimation) {
                staticIcon.hide()
                lottieIcon.setLottieSource(
                    ImageSource.Lottie.LottieRawRes(
                        lottieRes = R.raw.lottie_scholarship_compete_check_mark,
                        fallbackRes = R.drawable.ic_compete_scholarship_checked,
                        repeatCount = 1
                    )
                )
                lottieIcon.run {
                    show()
                    addAnimatorListener(this@CompeteScholarshipProgressItemView)
                }
            } else {
                staticIcon.show()
                lottieIcon.hide()
                staticIcon.setImageSource(
                    ImageSource.DrawableSource(
                        drawable = R.drawable.ic_compete_scholarship_checked
                    )
                )
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // Clears every animator listener on the Lottie view, not only this one, so a later
        // animation of the icon does not report again.
        binding.lottieIcon.removeAllAnimatorListeners()
        mListener?.onTrackerItemAnimationFinish()
    }

    override fun onAnimationCancel(animation: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }

    override fun onAnimationStart(animation: Animator) {
        // no-op
    }

    data class Item(
        val progressLottie: ImageSource.Lottie? = null,
        val progressIcon: ImageSource? = null,
        val isItemChecked: Boolean = false,
        val showAnimation: Boolean = false
    )
}
