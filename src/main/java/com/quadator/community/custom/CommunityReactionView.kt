/*
 * Shows a reaction image with an optional count in a LinearLayout. Construction inflates the
 * reaction binding into this view and calls initialize. Each count assignment calls initialize
 * again, so the label text, its visibility and the horizontal padding always match the current
 * count. Selection changes only recolor the count text, between the primary and secondary theme
 * colors, without rerunning initialize.
 */
package com.quadator.community.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.color.MaterialColors
import com.quadator.community.R
import com.quadator.community.databinding.CommunityReactionViewBinding
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.designsystem.platform.utils.GlideLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class CommunityReactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var count = 0L
        set(value) {
            field = value

            initialize()
        }

    private val binding: CommunityReactionViewBinding

    init {
        binding = CommunityReactionViewBinding.inflate(LayoutInflater.from(context), this, true)

        initialize()
    }

    fun initialize() {
        val smallPadding = dpToPx(4f)
        val mediumPadding = dpToPx(8f)

        // Only positive counts show the label and get 8dp side padding. Zero or negative counts
        // hide it and use 4dp, and top and bottom padding stay unchanged in both cases.
        if (count > 0) {
            binding.count.show()
            binding.root.setPadding(
                mediumPadding, binding.root.paddingTop, mediumPadding,
                binding.root.paddingBottom
            )
        } else {
            binding.count.hide()
            binding.root.setPadding(
                smallPadding, binding.root.paddingTop, smallPadding,
                binding.root.paddingBottom
            )
        }
        // The text is set even while the label is hidden, so it is already current if a later
        // count shows it.
        binding.count.text = TextHelper.nFormatter(count, 1)

        setTextColor(isSelected)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        setTextColor(selected)
    }

    private fun setTextColor(selected: Boolean) {
        binding.count.setTextColor(
            MaterialColors.getColor(binding.count, if (selected) R.attr.colorTextPrimary else R.attr.colorTextSecondary)
        )
    }

    fun setImage(drawableId: Int) {
        GlideLoader.load(ImageSource.DrawableSource(drawableId), binding.image)
    }
}
