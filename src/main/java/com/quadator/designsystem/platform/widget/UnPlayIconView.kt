/*
 * Shows a play icon over a ripple view that can pulse outwards. setData sizes both views from the
 * data's size and tints them from its colours. The ripple pulse is an animator set built lazily on
 * the first start, and isAnimating keeps start and stop from repeating work. Lifecycle pause stops
 * the pulse and records that in wasAnimatingWhenPaused, and resume restarts it from that flag.
 * That flag is also written to and read from the saved instance state.
 */
package com.quadator.designsystem.platform.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnPulseViewBinding
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.addLifecycleEventObserver
import com.quadator.designsystem.platform.utils.getColorAt20PercentAlpha
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.tintBackground

/**
 * Play icon with a pulsing ripple. The default background color is [R.attr.colorBaseFill],
 * the default icon color is [R.attr.colorPureWhite] and the drawable size is
 * [R.dimen.dp_40], or [R.dimen.dp_24] for [UnPlayIconSize.SMALL].
 */
class UnPlayIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * True only between a pulseAnimatorSet.start() and the matching cancel(); start and stop check
     * it so repeated calls neither restart nor re-cancel the set.
     */
    private var isAnimating: Boolean = false
    /**
     * Set by pauseWhenViewPaused and cleared by resumeWhenViewResumed, so only a pulse that was
     * running at pause time comes back on resume.
     */
    private var wasAnimatingWhenPaused: Boolean = false
    private val binding = UnPulseViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Lazy, so the animators are created on the first startAnimation; stopAnimation only touches
     * the set after a start, so it never forces creation.
     */
    private val pulseAnimatorSet by lazy { getAnimatorSet() }
    /**
     * The ripple grows to 1.3 times drawableSize; with a 40dp ripple that is 52dp, drawn past the
     * view's own bounds because clipChildren is turned off in init.
     */
    private var animationScale = 1.3f
    /**
     * MaterialColors.getColor throws with the given string as part of its message when the theme
     * does not resolve the attribute.
     */
    private val defaultColor = MaterialColors.getColor(
        context,
        R.attr.colorBaseFill,
        context.getString(R.string.no_such_color)
    )
    private val defaultIconColor = MaterialColors.getColor(
        context,
        R.attr.colorPureWhite,
        context.getString(R.string.no_such_color)
    )

    private var color = defaultColor
    private var iconColor = defaultIconColor

    private val defaultSize = context.resources.getDimensionPixelSize(R.dimen.dp_40)
    private var drawableSize = defaultSize

    private fun setColor(@ColorInt colorInt: Int) {
        color = colorInt
        binding.imgUpvPlayIcon.tintBackground(color)
    }

    private fun setIconColor(@ColorInt colorInt: Int) {
        iconColor = colorInt
        // SRC_IN keeps the drawable's shape and replaces its colours with iconColor.
        binding.imgUpvPlayIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnPlayIconView)
        val defaultIntColor =
            typedArray.getColor(R.styleable.UnPlayIconView_android_color, defaultColor)
        val defaultIconColor =
            typedArray.getColor(R.styleable.UnPlayIconView_iconColor, defaultColor)
        val defaultIconType =
            UnPlayIconSize.fromValue(
                typedArray.getInt(
                    R.styleable.UnPlayIconView_iconType,
                    UnPlayIconSize.LARGE.value
                )
            )
        // setData below calls setIconColor again with the Custom data's iconColor, whose default
        // is colorPureWhite, so the colour applied here is replaced.
        setIconColor(defaultIconColor)
        // Both flags let the scaled ripple draw outside this layout and its padding.
        clipChildren = false
        clipToPadding = false
        setData(
            UnPlayIconData.Custom(
                background = ColorSource.ColorInteger(defaultIntColor),
                size = defaultIconType
            )
        )
        typedArray.recycle()
        // Pause stops the pulse but remembers it, resume restarts it only if it was remembered,
        // and destroy stops it outright.
        addLifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> pauseWhenViewPaused()
                Lifecycle.Event.ON_RESUME -> resumeWhenViewResumed()
                Lifecycle.Event.ON_DESTROY -> stopAnimation()
                else -> {
                }
            }
        }
    }

    /**
     * SMALL uses a 24dp image and ripple with spacing_7 as image padding; any other size uses 40dp
     * and spacing_12. The layout's own padding is half that spacing, integer-divided, so a 25px
     * spacing gives 12px.
     */
    fun setData(data: UnPlayIconData) {
        drawableSize = if (data.size == UnPlayIconSize.SMALL) {
            context.resources.getDimensionPixelSize(R.dimen.dp_24)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.dp_40)
        }
        val spacingLarge = if (data.size == UnPlayIconSize.SMALL) {
            context.resources.getDimensionPixelSize(R.dimen.spacing_7)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.spacing_12)
        }
        val padding = spacingLarge / 2
        setPadding(padding, padding, padding, padding)
        binding.imgUpvPlayIcon.apply {
            setPadding(spacingLarge, spacingLarge, spacingLarge, spacingLarge)
            layoutParams.height = drawableSize
            layoutParams.width = drawableSize
        }
        binding.viewRipple.apply {
            layoutParams.height = drawableSize
            layoutParams.width = drawableSize
            // The ripple always takes the full background colour, even when the icon background
            // below is faded.
            tintBackground(data.background.getColor(this))
        }
        // Only a Completed icon with a topicGroup gets its background at 20% alpha; every other
        // case uses the background colour as is.
        val color = when (data) {
            is UnPlayIconData.Completed -> {
                if (data.topicGroup != null)
                    data.background.getColorAt20PercentAlpha(context).getColor(this)
                else
                    data.background.getColor(this)
            }
            else -> data.background.getColor(this)
        }
        setColor(color)
        setIconColor(data.iconColor.getColor(this))
    }

    /**
     * Each animator repeats forever with the default restart mode. Over each 2000ms cycle the
     * ripple scales from 1 to animationScale on both axes while fading from opaque to transparent,
     * then jumps back to the start.
     */
    private fun getAnimatorSet(): AnimatorSet {
        val animatorSet = AnimatorSet()
        val viewRipple = binding.viewRipple
        val animatorX = ObjectAnimator.ofFloat(
            viewRipple,
            View.SCALE_X,
            1f,
            animationScale
        ).apply {
            repeatCount = ValueAnimator.INFINITE
        }

        val animatorY = ObjectAnimator.ofFloat(
            viewRipple,
            View.SCALE_Y,
            1f,
            animationScale
        ).apply {
            repeatCount = ValueAnimator.INFINITE
        }

        val alpha = ObjectAnimator.ofFloat(
            viewRipple,
            View.ALPHA,
            1f,
            0f
        ).apply {
            repeatCount = ValueAnimator.INFINITE
        }

        animatorSet.playTogether(animatorX, animatorY, alpha)
        animatorSet.duration = 2000
        return animatorSet
    }

    fun startAnimation() {
        with(binding.viewRipple) {
            // show runs on every call, even when the pulse is already running, so the ripple is
            // made visible again.
            show()
            if (!isAnimating) {
                isAnimating = true
                pulseAnimatorSet.start()
            }
        }
    }

    fun stopAnimation() {
        with(binding.viewRipple) {
            // The ripple is hidden on every call, while the animator set is cancelled only if it
            // was started.
            hide()
            if (isAnimating) {
                isAnimating = false
                pulseAnimatorSet.cancel()
            }
        }
    }

    fun pauseWhenViewPaused() {
        if (isAnimating) {
            // stopAnimation clears isAnimating, so the pause is recorded in a separate flag
            // afterwards.
            stopAnimation()
            wasAnimatingWhenPaused = true
        }
    }

    fun resumeWhenViewResumed() {
        if (wasAnimatingWhenPaused) {
            startAnimation()
            wasAnimatingWhenPaused = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching stops the pulse without setting wasAnimatingWhenPaused, so reattaching does
        // not restart it by itself.
        if (isAnimating) stopAnimation()
    }

    override fun onSaveInstanceState(): Parcelable {
        // Only wasAnimatingWhenPaused is saved; isAnimating is not, so a restored view starts with
        // no pulse until resume or startAnimation.
        return SavedState(super.onSaveInstanceState(), wasAnimatingWhenPaused)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // States that are not a SavedState are passed to the superclass unchanged.
        if (state is SavedState) {
            wasAnimatingWhenPaused = state.wasAnimatingWhenPaused
            super.onRestoreInstanceState(state.state)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Wraps the superclass state together with the pause flag; writeToParcel and createFromParcel
     * must keep the same order, the wrapped parcelable first and then the flag as an int.
     */
    data class SavedState(val state: Parcelable?, val wasAnimatingWhenPaused: Boolean) :
        BaseSavedState(state),
        Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(
                        parcel.readParcelable(SavedState::class.java.classLoader),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(state, flags)
            out.writeInt(if (wasAnimatingWhenPaused) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
