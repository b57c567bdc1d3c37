package com.quadator.designsystem.platform.widget.section

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

/**
 * A horizontally scrolling row of filter chips. Callers add the chips to [llParent] and read
 * [onChipClick] from the chips' listeners with the chip's position and checked state.
 */
class UnFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    val llParent: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    /**
     * Sets [onChipClick]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyOnChipClick")
    fun setOnChipClick(value: ((position: Int, isSelected: Boolean) -> Unit)?) {
        onChipClick = value
    }

    var onChipClick: ((position: Int, isSelected: Boolean) -> Unit)? = null

    init {
        isHorizontalScrollBarEnabled = false
        addView(
            llParent,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        )
    }
}
