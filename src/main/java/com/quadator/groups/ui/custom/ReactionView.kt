/*
 * Draws one reaction button: an icon read from the styled "icon" attribute and a count label. The
 * label is hidden when the count is zero or below. Its colour follows the selection state, primary
 * when selected and secondary when not. Setting count or selection re-renders through initialize
 * and setTextColor.
 */
package com.quadator.groups.ui.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.groups.R
import com.quadator.groups.databinding.ReactionViewBinding

class ReactionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ReactionViewBinding =
        ReactionViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each assignment re-runs initialize, so the label's visibility, text and colour always match
     * the latest count.
     */
    var count: Int = 0
        set(value) {
            field = value
            initialize(context)
        }

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ReactionView, defStyleAttr, 0)
        // The TypedArray is recycled right after the drawable is read, as the styled-attributes
        // API requires.
        val drawable: Drawable? = typedArray.getDrawable(R.styleable.ReactionView_icon)
        binding.image.setImageDrawable(drawable)
        typedArray.recycle()
        initialize(context)
    }

    fun initialize(context: Context) {
        binding.count.showIf(count > 0)
        binding.count.text = count.toString()
        setTextColor(isSelected)
    }

    /**
     * Overridden so that selection changes made from outside recolour the count at once.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setTextColor(selected)
    }

    /**
     * Colours are resolved from theme attributes against the count view, so they follow the active
     * theme.
     */
    private fun setTextColor(selected: Boolean) = binding.count.setTextColor(
        MaterialColors.getColor(
            binding.count, if (selected) R.attr.colorTextPrimary else R.attr.colorTextSecondary
        )
    )
}
