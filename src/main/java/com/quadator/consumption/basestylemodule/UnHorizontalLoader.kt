/*
 * Shows a horizontal loading indicator: the inflated progress_bar child slides back and forth
 * across the screen width while stretching along X, and fades out when stopped. startLoader builds
 * and starts a fresh AnimatorSet kept in animatorSet. stopLoader runs a separate fade; when the
 * fade ends, it cancels that set and hides the child through showOrHide. The child's visibility
 * doubles as the running flag, so startLoader does nothing while the child is VISIBLE.
 */
package com.quadator.consumption.basestylemodule

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.quadator.consumption.basestylemodule.extensions.dpToPx

class UnHorizontalLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every animation and visibility change targets this inflated child, not the FrameLayout
     * itself.
     */
    private var loaderView: View
    /**
     * Assigned only by startLoader, so stopLoader checks isInitialized before touching it; stop
     * can be called before any start.
     */
    private lateinit var animatorSet: AnimatorSet

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.layout_horizontal_loader, this, true)
        loaderView = findViewById(R.id.progress_bar)
        // Starting GONE lets the first startLoader pass its visibility check.
        showOrHide(false)
    }

    fun startLoader(progress: Float = 0f) {
        // The child stays VISIBLE during stopLoader's 500 ms fade, so a start requested during
        // that fade is ignored and the child is then hidden.
        if (loaderView.visibility == View.VISIBLE) {
            return
        }
        showOrHide(true)
        // Restores the opacity that a previous stopLoader fade left at 0.
        loaderView.alpha = 1f
        animatorSet = AnimatorSet()
        val width = context.resources.displayMetrics.widthPixels
        // Travel distance is the screen width minus this view's left and right margins (0 when
        // layoutParams are not MarginLayoutParams) minus 8 dp. Example: 1080 px wide, margins 32 +
        // 32, and dpToPx(8f) = 24 give 992.
        var totalPercentageWidth =
            width - (((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)) - context.dpToPx(
                8f
            )
        // Shortens the slide by progress dp; with the default 0 it equals totalPercentageWidth.
        val translationPercentX =
            totalPercentageWidth - context.dpToPx(progress) // Progress Width

        val translation = ObjectAnimator.ofFloat(
            loaderView,
            "translationX",
            0f,
            translationPercentX.toFloat()
        )
        translation.duration = 1200
        translation.setRepeatCount(ValueAnimator.INFINITE)
        // REVERSE slides back to 0 after reaching the end, so the child ping-pongs forever.
        translation.repeatMode = ValueAnimator.REVERSE

        val scaleAnimatorXSet = AnimatorSet()

        // Shrinks the width stretch from 8x to 1x over 600 ms.
        val scaleSmallX = ObjectAnimator.ofFloat(loaderView, "scaleX", 4f * 2, 1f)
        scaleSmallX.duration = 600
        scaleSmallX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                scaleSmallX.startDelay = 600
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        scaleSmallX.repeatCount = ValueAnimator.INFINITE
        scaleSmallX.repeatMode = ValueAnimator.REVERSE
        val scaleBigX = ObjectAnimator.ofFloat(loaderView, "scaleX", 1f, 4f * 2)
        scaleBigX.duration = 600
        scaleBigX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                scaleBigX.startDelay = 600
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        scaleBigX.repeatCount = ValueAnimator.INFINITE
        scaleBigX.repeatMode = ValueAnimator.REVERSE
        scaleAnimatorXSet.playSequentially(scaleSmallX, scaleBigX)
        // Translation and stretching run in parallel under one set, so a single cancel stops both.
        animatorSet.playTogether(translation, scaleAnimatorXSet)
        // The interpolator set on the AnimatorSet is applied to its child animations.
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.start()
    }

    fun stopLoader(isInvisible: Boolean = false) {
        // The fade always starts from full opacity, whatever the current alpha is.
        val animFadeOut = ObjectAnimator.ofFloat(loaderView, "alpha", 1f, 0f)
        animFadeOut.duration = 500
        animFadeOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (this@UnHorizontalLoader::animatorSet.isInitialized) {
                    if (animatorSet.isStarted) {
                        animatorSet.cancel()
                    }
                }
                // Hiding happens only after the fade ends, so the fade stays visible. isInvisible
                // chooses INVISIBLE, which keeps layout space, over GONE.
                showOrHide(false, isInvisible)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animFadeOut.start()
    }

    /**
     * show takes precedence over invisible; with both false the child becomes GONE.
     */
    fun showOrHide(show: Boolean, invisible: Boolean = false) {
        loaderView.visibility = when {
            show -> View.VISIBLE
            invisible -> View.INVISIBLE
            else -> View.GONE
        }
    }
}
