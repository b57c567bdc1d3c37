package com.quadator.designsystem.platform.widget.section

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.widget.UnChipView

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

    /** The 8dp gap that callers leave before each chip, in pixels. */
    val dimen8: Int = resources.getDimensionPixelSize(R.dimen.spacing_8)

    /**
     * Replaces the chips with one unselected chip per title, each [dimen8] after the one before;
     * a tap reports the chip's position and checked state to [onChipClick].
     */
    fun setData(titles: List<String>) {
        llParent.removeAllViews()
        titles.forEachIndexed { position, title ->
            val chip = UnChipView(context)
            chip.setSelectedState(false, title)
            chip.setChipClickListener { onChipClick?.invoke(position, chip.isChecked) }
            llParent.addView(
                chip,
                LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply { marginStart = if (position == 0) 0 else dimen8 }
            )
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        addView(
            llParent,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        )
    }
}
