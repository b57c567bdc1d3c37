/*
 * Shows a currency-prefixed amount, formatted by TextHelper.convertToInrFormat, and counts it up
 * or down from a start value to an end value like an odometer. Assigning odometerValue starts the
 * count at once. The view registers itself as the animator's listener, so when the animation ends
 * or is cancelled the text is set to the end value. clearOdometer shows the end value and stops
 * any running count. currency is read on every text update, so a new prefix shows from the next
 * frame or call.
 */
package com.quadator.consumption.basestylemodule

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.quadator.consumption.basestylemodule.utils.TextHelper

class OdometerText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle), Animator.AnimatorListener {

    /**
     * Setting this always calls startOdometer; a null value leaves the text unchanged because
     * startOdometer returns early.
     */
    var odometerValue: OdometerValue? = null
        set(value) {
            field = value
            startOdometer()
        }

    var currency = ""
    /**
     * Holds the latest animator so clearOdometer can cancel it.
     */
    private var valueAnimator: ValueAnimator? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.OdometerText).apply {
            setText("$currency${TextHelper.convertToInrFormat(getString(R.styleable.OdometerText_android_text).orEmpty())}")
            // BIG uses the title appearance, anything else the small one
            val font = if (getInt(R.styleable.OdometerText_textType, 0) == BIG) {
                TextViewCompat.setTextAppearance(this@OdometerText, R.style.TextAppearance_Title3)
                ResourcesCompat.getFont(context, R.font.averta_semibold)
            } else {
                TextViewCompat.setTextAppearance(this@OdometerText, R.style.TextAppearance_Small14)
                ResourcesCompat.getFont(context, R.font.averta_bold)
            }
            // Set after setTextAppearance so the chosen font overrides any typeface the appearance
            // brings.
            typeface = font
        }
    }

    fun startOdometer() {
        val odometerValue = odometerValue ?: return
        val end: Long = odometerValue.end
        val start: Long = odometerValue.start
        // Equal bounds skip the animation: start 500 and end 500 write the formatted 500 directly,
        // and no listener callbacks fire.
        if (end != start) {
            // The Long bounds are narrowed to Int for ofInt, and each frame's Int is formatted
            // with the currency prefix.
            valueAnimator = ValueAnimator.ofInt(start.toInt(), end.toInt()).apply {
                addUpdateListener { animation ->
                    val value = (animation.animatedValue as Int)
                    text = "$currency${TextHelper.convertToInrFormat(value.toString())}"
                }
                // This lets onAnimationEnd and onAnimationCancel write the final text.
                addListener(this@OdometerText)
                duration = DEFAULT_TIME
                start()
            }
        } else {
            text = "$currency${TextHelper.convertToInrFormat(end.toString())}"
        }
    }

    fun clearOdometer() {
        odometerValue?.let { text = "$currency${TextHelper.convertToInrFormat(it.end.toString())}" }
        // cancel() calls onAnimationCancel and then onAnimationEnd, and each rewrites the same end
        // text.
        valueAnimator?.run { if (isRunning) cancel() }
        valueAnimator = null
    }

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // Reads odometerValue when the callback runs, so a newer value assigned during the count
        // decides the final text.
        odometerValue?.let { text = "$currency${TextHelper.convertToInrFormat(it.end.toString())}" }
    }

    override fun onAnimationCancel(animator: Animator) {
        // On a cancel, for example from clearOdometer, the text jumps to the end value instead of
        // staying mid-count.
        odometerValue?.let { text = "$currency${TextHelper.convertToInrFormat(it.end.toString())}" }
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    companion object {
        /**
         * Animation length in milliseconds.
         */
        const val DEFAULT_TIME = 800L
        /**
         * These match the textType attribute; an unset textType reads as 0, which is BIG.
         */
        const val BIG = 0
        const val SMALL = 1
    }
}
