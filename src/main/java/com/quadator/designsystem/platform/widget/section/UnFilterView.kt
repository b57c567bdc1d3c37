package com.quadator.designsystem.platform.widget.section

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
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
     * Shows one unselected chip per title, each after an 8dp gap; a click on a chip calls
     * [onChipClick] with its position and checked state.
     */
    fun setData(titles: List<String>) {
        llParent.removeAllViews()
        titles.forEachIndexed { index, title ->
            val chip = UnChipView(context)
            chip.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(dimen8, 0, 0, 0) }
            chip.setChipClickListener {
                onChipClick?.invoke(index, chip.isChecked)
            }
            chip.setSelectedState(false, title)
            llParent.addView(chip)
        }
    }

    /**
     * Marks the chip at [position] selected or not and gives it [label]; other positions are
     * ignored.
     */
    fun setChipSelectedState(position: Int, isSelected: Boolean, label: String) {
        (llParent.getChildAt(position) as? UnChipView)?.setSelectedState(isSelected, label)
    }

    init {
        isHorizontalScrollBarEnabled = false
        addView(
            llParent,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        )
    }
}
