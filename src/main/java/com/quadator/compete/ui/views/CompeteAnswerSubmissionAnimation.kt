/*
 * Shows the answer result for the current user and the opponent side by side. Each side gets a
 * glow animation and an answer animation, both chosen from its CompeteQuestionStatus. The sound is
 * chosen from the current user's status only. The end callback is attached to the current user's
 * answer animation alone, so it fires when that one finishes. Statuses other than CORRECT,
 * INCORRECT and SKIPPED map to null, which leaves that side's views without a new resource and
 * without a show call. Like the celebration view, this view stops itself on detach and on
 * lifecycle destroy.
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
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteAnswerSubmissionAnimationBinding
import com.quadator.compete.utils.CompeteQuestionStatus
import com.quadator.compete.utils.compete_sounds.CompeteSound
import com.quadator.compete.utils.compete_sounds.CompeteSoundPlayer
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class CompeteAnswerSubmissionAnimation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver,
    Animator.AnimatorListener {

    /**
     * While null, playSound drops every sound request.
     */
    private var mCoroutineScope: LifecycleCoroutineScope? = null
    /**
     * Invoked from onAnimationEnd; stays null until setAnimationListener runs.
     */
    private var mListener: (() -> Unit)? = null
    private val binding: LayoutCompeteAnswerSubmissionAnimationBinding =
        LayoutCompeteAnswerSubmissionAnimationBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Makes onDestroy of the given lifecycle call stop.
     */
    fun registerLifecycleOwner(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun registerCoroutineScope(coroutineScope: LifecycleCoroutineScope?) {
        mCoroutineScope = coroutineScope
    }

    /**
     * Only currentUserAnswerLottie gets the listener, so the callback follows that animation's
     * timing and not the glow or opponent animations.
     */
    fun setAnimationListener(onAnimationEnd: () -> Unit) {
        mListener = onAnimationEnd
        binding.currentUserAnswerLottie.addAnimatorListener(this)
    }

    /**
     * Example: current CORRECT and opponent SKIPPED gives the correct glow and answer on the left,
     * the skipped glow and answer on the right, and the correct-answer sound if withSound is true.
     */
    fun play(
        currentUserStatus: CompeteQuestionStatus,
        opponentUserStatus: CompeteQuestionStatus,
        withSound: Boolean,
    ) {
        binding.apply {
            // A null resource skips both setAnimation and show, so that view keeps whatever state
            // a previous play or stop left it in.
            getGlowLottie(currentUserStatus)?.let { glowAnimationRes ->
                currentUserGlowLottie.setAnimation(glowAnimationRes)
                currentUserGlowLottie.show()
            }
            getGlowLottie(opponentUserStatus)?.let { glowAnimationRes ->
                opponentUserGlowLottie.setAnimation(glowAnimationRes)
                opponentUserGlowLottie.show()
            }
            getAnswerLottie(currentUserStatus)?.let { detailAnimationRes ->
                currentUserAnswerLottie.setAnimation(detailAnimationRes)
                currentUserAnswerLottie.show()
            }
            getAnswerLottie(opponentUserStatus)?.let { detailAnimationRes ->
                opponentUserAnswerLottie.setAnimation(detailAnimationRes)
                opponentUserAnswerLottie.show()
            }
            // The opponent's status never selects a sound; only the current user's result is
            // heard.
            if (withSound) {
                getAnswerSound(currentUserStatus)?.let { detailSound ->
                    playSound(detailSound)
                }
            }
            // All four views start together only after every resource has been assigned.
            playAnimation()
        }
    }

    /**
     * Starts all four views, including any that received no new resource in this play call.
     */
    fun playAnimation() {
        binding.apply {
            currentUserAnswerLottie.playAnimation()
            currentUserGlowLottie.playAnimation()
            opponentUserAnswerLottie.playAnimation()
            opponentUserGlowLottie.playAnimation()
        }
    }

    /**
     * A null sound, as returned by getAnswerSound for unmapped statuses, is ignored, as is any
     * call made before a scope is registered.
     */
    fun playSound(sound: CompeteSound?) {
        mCoroutineScope?.let { coroutineScope ->
            if (sound != null) CompeteSoundPlayer.play(context, coroutineScope, sound)
        }
    }

    /**
     * Every view is hidden here, and play shows only the views whose status has a mapped resource.
     */
    fun stop() {
        binding.apply {
            currentUserGlowLottie.apply {
                pauseAnimation()
                removeAnimatorListener(this@CompeteAnswerSubmissionAnimation)
                hide()
            }
            opponentUserGlowLottie.apply {
                pauseAnimation()
                removeAnimatorListener(this@CompeteAnswerSubmissionAnimation)
                hide()
            }
            currentUserAnswerLottie.apply {
                pauseAnimation()
                removeAnimatorListener(this@CompeteAnswerSubmissionAnimation)
                hide()
            }
            opponentUserAnswerLottie.apply {
                pauseAnimation()
                removeAnimatorListener(this@CompeteAnswerSubmissionAnimation)
                hide()
            }
        }
    }


    /**
     * HELPER FUNCTIONS
     */

    fun getGlowLottie(
        questionStatus: CompeteQuestionStatus
    ): Int? {
        // Any status outside the three handled values has no glow, so the caller leaves that glow
        // view untouched.
        return when (questionStatus) {
            CompeteQuestionStatus.CORRECT -> {
                R.raw.lottie_compete_correct_glow
            }
            CompeteQuestionStatus.INCORRECT -> {
                R.raw.lottie_compete_incorrect_glow
            }
            CompeteQuestionStatus.SKIPPED -> {
                R.raw.lottie_compete_skipped_glow
            }
            else -> {
                null
            }
        }
    }

    fun getAnswerLottie(
        questionStatus: CompeteQuestionStatus
    ): Int? {
        // Same status mapping as getGlowLottie, but returning the answer animation resources.
        return when (questionStatus) {
            CompeteQuestionStatus.CORRECT -> {
                R.raw.lottie_compete_correct_answer
            }
            CompeteQuestionStatus.INCORRECT -> {
                R.raw.lottie_compete_incorrect_answer
            }
            CompeteQuestionStatus.SKIPPED -> {
                R.raw.lottie_compete_skipped_answer
            }
            else -> {
                null
            }
        }
    }

    fun getAnswerSound(
        status: CompeteQuestionStatus?,
    ): CompeteSound? {
        // The parameter is nullable, so both null and unhandled statuses fall to the else branch
        // and produce no sound.
        return when (status) {
            CompeteQuestionStatus.CORRECT -> {
                CompeteSound.CORRECT_ANSWER
            }
            CompeteQuestionStatus.INCORRECT -> {
                CompeteSound.INCORRECT_ANSWER
            }
            CompeteQuestionStatus.SKIPPED -> {
                CompeteSound.SKIPPED_ANSWER
            }
            else -> null
        }
    }

    /**
     * Stops playback and removes listeners before the superclass detach runs.
     */
    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    /**
     * Reached only after registerLifecycleOwner has added this view as an observer.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        stop()
        super.onDestroy(owner)
    }

    override fun onAnimationStart(animation: Animator) = Unit

    /**
     * Fires once the current user's answer animation ends, provided setAnimationListener was
     * called after the last stop.
     */
    override fun onAnimationEnd(animation: Animator) {
        mListener?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
