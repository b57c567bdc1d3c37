/*
 * A ConstraintLayout that shows an icon over a ripple view that pulses by growing and fading in an
 * endless loop. Init reads color and size from XML attributes and routes them through setData,
 * which sizes and tints both child views. startAnimation shows the ripple and starts the animator
 * set only once. The isAnimating flag lets the attach and detach callbacks cancel the loop when
 * the view leaves the window and restart it when it returns.
 */
package com.quadator.payincash.customComponent

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.tintBackground
import com.quadator.payincash.databinding.PulseIconBinding

class PulseItem @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defstyle: Int = 0
) : ConstraintLayout(context, attributeSet, defstyle) {
    private val binding: PulseIconBinding =
        PulseIconBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set by startAnimation and never cleared here, so it records that a pulse was requested and
     * drives the restart on reattach.
     */
    private var isAnimating = false
    /**
     * Built on first start, so the scale targets read animationScale as it is at that moment.
     */
    private val pulseAnimatorSet: AnimatorSet by lazy { getAnimatorSet() }
    private var animationScale = 1.5F

    /**
     * Each cycle the ripple scales from 1.0 to 1.5 on both axes while alpha drops from 1 to 0, and
     * all three animators repeat forever.
     */
    private fun getAnimatorSet(): AnimatorSet {
        return AnimatorSet().apply {
            val scaleX = with(binding.viewRipple) {
                ObjectAnimator.ofFloat(
                    this, View.SCALE_X, 1.0f, animationScale
                ).apply { repeatCount = ObjectAnimator.INFINITE }
            }
            val scaleY = with(binding.viewRipple) {
                ObjectAnimator.ofFloat(
                    this, View.SCALE_Y, 1.0f, animationScale
                ).apply { repeatCount = ObjectAnimator.INFINITE }
            }
            val alpha = with(binding.viewRipple) {
                ObjectAnimator.ofFloat(
                    this, View.ALPHA, 1.0f, 0.0f
                ).apply { repeatCount = ObjectAnimator.INFINITE }
            }
            playTogether(scaleX, scaleY, alpha)
            // A duration set on an AnimatorSet applies to every child animator, so each pulse
            // cycle lasts 2 seconds.
            duration = 2000
        }
    }

    /**
     * Fallback when the XML gives no android:color; MaterialColors throws, using this string in
     * its message, if the theme lacks the attribute.
     */
    private val defaultColor =
        MaterialColors.getColor(context, R.attr.colorBaseFill, context.getString(R.string.no_such_color))
    private val defaultIconColor =
        MaterialColors.getColor(
            context,
            R.attr.colorPureWhite,
            context.getString(R.string.no_such_color)
        )
    private val defaultSize = context.resources.getDimensionPixelSize(R.dimen.dp_40)
    private var drawableSize = defaultSize

    /**
     * Runs after the property initializers above, so binding and drawableSize already exist when
     * setData is called.
     */
    init {
        val a: TypedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.UnPlayIconView)
        val color = a.getColor(R.styleable.UnPlayIconView_android_color, defaultColor)
        val size = PulseItemSize.fromValue(
            a.getInt(
                R.styleable.UnPlayIconView_iconType, PulseItemSize.LARGE.value
            )
        )
        // Lets the ripple draw beyond its bounds and into the padding as it scales up to 1.5 times
        // its size.
        clipChildren = false
        clipToPadding = false
        setData(PuleItemData.Custom(ColorSource.ColorInteger(color), size))
        a.recycle()
    }

    fun setData(data: PuleItemData) {
        // SMALL uses a 16dp icon with half of spacing_8 as padding, and any other size uses 40dp
        // with half of spacing_12; the integer division rounds odd values down, for example 9 px
        // becomes 4.
        val padding = (if (data.size == PulseItemSize.SMALL) {
            drawableSize = context.resources.getDimensionPixelSize(R.dimen.dp_16)
            context.resources.getDimensionPixelSize(R.dimen.spacing_8)
        } else {
            drawableSize = context.resources.getDimensionPixelSize(R.dimen.dp_40)
            context.resources.getDimensionPixelSize(R.dimen.spacing_12)
        }) / 2

        this.setPadding(padding, padding, padding, padding)
        with(binding.viewRipple) {
            // The ripple gets the same square size as the icon, so each pulse starts exactly
            // behind it.
            layoutParams.height = drawableSize
            layoutParams.width = drawableSize
            tintBackground(data.background.getColor(this))

        }
        with(binding.imgUpvPlayIcon) {
            layoutParams.height = drawableSize
            layoutParams.width = drawableSize
            tintBackground(data.background.getColor(this))
        }
    }

    fun startAnimation() {
        with(binding.viewRipple) {
            // The ripple is shown on every call, but the set starts only on the first one, so
            // repeated calls do not restart the pulse.
            show()
            if (!isAnimating) {
                isAnimating = true
                pulseAnimatorSet.start()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the loop that was cancelled on detach; the isStarted check avoids restarting a
        // set that is still running.
        if (isAnimating && !pulseAnimatorSet.isStarted) {
            pulseAnimatorSet.start()
        }
    }

    override fun onDetachedFromWindow() {
        if (isAnimating) {
            // Stops the infinite animators from running while the view is off the window.
            pulseAnimatorSet.cancel()
        }
        super.onDetachedFromWindow()
    }
}
