/*
 * A self-inflating layout that plays one celebration message made of a Lottie animation, an
 * optional sound and a text, all taken from the CompeteCelebrationMessageType held in Data.
 * Callers store data with setData, which can start playback at once, or call play later. Sound
 * plays only after registerCoroutineScope has supplied a scope. An end callback can be set with
 * setAnimationListener. stop pauses and hides the animation and detaches the end callback, and it
 * runs both on window detach and when a registered lifecycle is destroyed.
 */
package com.quadator.compete.ui.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.quadator.compete.databinding.LayoutCompeteAnswerCelebrationBinding
import com.quadator.compete.utils.CompeteCelebrationMessageType
import com.quadator.compete.utils.compete_sounds.CompeteSound
import com.quadator.compete.utils.compete_sounds.CompeteSoundPlayer
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class CompeteAnswerCelebrationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver,
    Animator.AnimatorListener {

    /**
     * Source of the animation, sound and text; play does nothing while this is null, so setData
     * must run before any play call.
     */
    private var mData: Data? = null
    /**
     * Scope that CompeteSoundPlayer runs in; while it is null, sound requests are silently
     * dropped.
     */
    private var mCoroutineScope: LifecycleCoroutineScope? = null
    private var mListener: (() -> Unit)? = null
    private val binding: LayoutCompeteAnswerCelebrationBinding =
        LayoutCompeteAnswerCelebrationBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Data is always stored. With shouldPlay false, nothing is shown until a later play(withSound)
     * call reuses it.
     */
    fun setData(data: Data, shouldPlay: Boolean, withSound: Boolean) {
        mData = data
        if (shouldPlay) play(withSound)
    }

    /**
     * Registering as an observer lets onDestroy call stop when that lifecycle ends.
     */
    fun registerLifecycleOwner(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun registerCoroutineScope(coroutineScope: LifecycleCoroutineScope?) {
        mCoroutineScope = coroutineScope
    }

    /**
     * The callback is replaced on each call. Because stop removes this view as the Lottie
     * listener, call this again after stop to keep receiving end callbacks.
     */
    fun setAnimationListener(onAnimationEnd: () -> Unit) {
        mListener = onAnimationEnd
        binding.answerCelebrationLottie.addAnimatorListener(this)
    }

    /**
     * The animation resource is set and shown before the sound starts and playback begins, and the
     * message text is set last.
     */
    fun play(withSound: Boolean) {
        mData?.celebrationType?.let {
            val msgAnimationRes = it.msgAnimation
            binding.apply {
                answerCelebrationLottie.setAnimation(msgAnimationRes)
                answerCelebrationLottie.show()
                if (withSound) playSound(it.msgSound)
                playAnimation()
                answerCelebrationMsg.setText(it.msgText)
            }
        }
    }

    fun playAnimation() {
        binding.answerCelebrationLottie.playAnimation()
    }

    fun playSound(sound: CompeteSound?) {
        mCoroutineScope?.let { coroutineScope ->
            if (sound != null) CompeteSoundPlayer.play(context, coroutineScope, sound)
        }
    }

    /**
     * Only the Lottie view is paused and hidden; the message text keeps whatever play last set.
     */
    fun stop() {
        binding.apply {
            answerCelebrationLottie.apply {
                pauseAnimation()
                removeAnimatorListener(this@CompeteAnswerCelebrationView)
                hide()
            }
        }
    }


    /**
     * Stopping before the superclass detach stops playback and removes the listener while the view
     * is still attached.
     */
    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
        super.onDestroy(owner)
    }

    override fun onAnimationStart(animation: Animator) = Unit

    /**
     * Only the animation's end reaches the caller; start, cancel and repeat are ignored.
     */
    override fun onAnimationEnd(animation: Animator) {
        mListener?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit


    data class Data(
        val celebrationType: CompeteCelebrationMessageType,
    )
}
