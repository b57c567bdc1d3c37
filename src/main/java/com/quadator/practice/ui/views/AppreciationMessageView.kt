/*
 * Plays a Lottie animation and shows a text message only while the animation is between two chosen
 * frames. showAppreciation sets the text and callback, replaces the frame-watching update listener
 * and starts playback. When playback ends, the view itself, as the animator listener, hides the
 * message and invokes the stored callback. Detaching from the window drops the callback and both
 * kinds of listeners.
 */
package com.quadator.practice.ui.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.practice.databinding.LayoutPracticeFeatureAppreciationMessageViewBinding

class AppreciationMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Animator.AnimatorListener {

    data class Data(
        @RawRes
        val lottieFile: Int,
        val frameToShowMessage: Int,
        val frameToHideMessage: Int,
        val message: String? = null,
    )

    private val binding = LayoutPracticeFeatureAppreciationMessageViewBinding.inflate(LayoutInflater.from(context), this)
    private var onMessageDisappear: (() -> Unit)? = null

    init {
        // Zero repeats makes each playback a single pass, so onAnimationEnd fires once per
        // showAppreciation call.
        binding.lottie.repeatCount = 0
        binding.lottie.addAnimatorListener(this)
    }

    fun showAppreciation(
        data: Data,
        onMessageDisappear: () -> Unit
    ) {
        binding.message.text = data.message
        this.onMessageDisappear = onMessageDisappear
        // Clears the listener from an earlier call so that its frame windows and flag stop
        // reacting to the new animation.
        binding.lottie.removeAllUpdateListeners()
        binding.lottie.setAnimation(data.lottieFile)
        // Local to this call, so the message is shown at most once per playback even if the frame
        // stays in the show window across updates.
        var isLottieShown = false
        binding.lottie.addAnimatorUpdateListener {
            val frame = binding.lottie.frame
            when {
                // Frames match within a window of plus or minus two, so with frameToHideMessage 60
                // any frame from 58 to 62 hides the message. The hide check comes first, so it
                // wins where the two windows overlap.
                frame in data.frameToHideMessage - 2..data.frameToHideMessage + 2 -> {
                    binding.message.hide()
                }
                frame in data.frameToShowMessage - 2..data.frameToShowMessage + 2 && isLottieShown.not() -> {
                    isLottieShown = true
                    binding.message.show()
                }
                else -> {}
            }
        }
        binding.lottie.playAnimation()
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        binding.message.hide()
        onMessageDisappear?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onDetachedFromWindow() {
        // Clearing the callback here means a later onAnimationEnd has nothing to invoke.
        onMessageDisappear = null
        binding.lottie.removeAnimatorListener(this)
        binding.lottie.removeAllUpdateListeners()
        super.onDetachedFromWindow()
    }
}
