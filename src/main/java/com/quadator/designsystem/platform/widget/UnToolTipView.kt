package com.quadator.designsystem.platform.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quadator.designsystem.platform.databinding.LayoutTooltipBinding
import com.quadator.designsystem.platform.utils.showIf

/**
 * A tooltip popup next to an anchor view: above it for VerticalGravity.TOP, below it for BOTTOM,
 * aligned to the anchor's start, centre or end. Add it as an observer of [lifecycle]; it is
 * dismissed when that lifecycle is destroyed, and it is not shown once the lifecycle has ended.
 */
class UnToolTipView(
    context: Context,
    private val data: Data,
    private val lifecycle: Lifecycle,
) : PopupWindow(context), DefaultLifecycleObserver {

    private val binding = LayoutTooltipBinding.inflate(LayoutInflater.from(context))

    /** The tooltip's text view, for callers that style the text. */
    val textView: TextView get() = binding.tvTooltip

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvTooltip.text = data.text
        // The arrow sits on the side that faces the anchor.
        binding.imUp.showIf(data.verticalGravity == VerticalGravity.BOTTOM)
        binding.imDown.showIf(data.verticalGravity == VerticalGravity.TOP)
    }

    /**
     * Shows the tooltip at the anchor, [yOffsetFromView] pixels away from it vertically, keeping
     * [marginStart] and [marginEnd] from the anchor's edges for START and END alignment.
     */
    fun show(anchor: View, yOffsetFromView: Int = 0, marginStart: Int = 0, marginEnd: Int = 0) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED) || anchor.windowToken == null) return
        val content = binding.root
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val x = when (data.horizontalGravity) {
            HorizontalGravity.START -> location[0] + marginStart
            HorizontalGravity.CENTER -> location[0] + (anchor.width - content.measuredWidth) / 2
            HorizontalGravity.END -> location[0] + anchor.width - content.measuredWidth - marginEnd
        }
        val y = when (data.verticalGravity) {
            VerticalGravity.TOP -> location[1] - content.measuredHeight - yOffsetFromView
            VerticalGravity.BOTTOM -> location[1] + anchor.height + yOffsetFromView
        }
        if (isShowing) {
            update(x, y, -1, -1)
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
        }
    }

    /**
     * Shows the tooltip once the anchor is laid out, [xOffset] pixels in from its edge and
     * [yOffset] pixels away from it.
     */
    fun showOnLayout(anchor: View, xOffset: Int = 0, yOffset: Int = 0) {
        anchor.doOnLayout { show(it, yOffset, xOffset, xOffset) }
    }

    /**
     * Shows the tooltip like [showOnLayout] and dismisses it after [durationMillis]. Nothing is
     * shown for a null anchor; the timer is dropped when [lifecycleOwner] is destroyed first.
     */
    fun showWithAutoDismiss(
        anchor: View?,
        yOffset: Int = 0,
        lifecycleOwner: LifecycleOwner? = null,
        durationMillis: Long = AUTO_DISMISS_MILLIS,
    ) {
        anchor ?: return
        showOnLayout(anchor, yOffset = yOffset)
        val dismissTask = Runnable { dismiss() }
        anchor.postDelayed(dismissTask, durationMillis)
        lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                anchor.removeCallbacks(dismissTask)
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismiss()
    }

    /**
     * Text of the tooltip and its place relative to the anchor.
     */
    data class Data(
        val text: CharSequence,
        val verticalGravity: VerticalGravity,
        val horizontalGravity: HorizontalGravity,
    )

    enum class VerticalGravity {
        TOP,
        BOTTOM
    }

    enum class HorizontalGravity {
        START,
        CENTER,
        END
    }

    companion object {
        private const val AUTO_DISMISS_MILLIS = 4000L
    }
}
