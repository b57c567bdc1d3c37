/*
 * Shows a reaction image in a LinearLayout whose count label is always hidden, with 12dp side
 * padding. Construction inflates the shared reaction binding into this view and then calls
 * initialize, and every count assignment calls it again. Selection state sets the count text color
 * from theme attributes: primary when selected, secondary otherwise.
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
import com.quadator.designsystem.platform.utils.GlideLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide

class CommunityMessageReactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each assignment reruns initialize, but this view never reads the value itself.
     */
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
        val sidePadding = dpToPx(12f)

        binding.count.hide()
        binding.root.setPadding(
            sidePadding, binding.root.paddingTop, sidePadding,
            binding.root.paddingBottom
        )

        setTextColor(isSelected)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        setTextColor(selected)
    }

    /**
     * Resolves the theme attribute through the count view's own context, so the color follows that
     * view's theme.
     */
    private fun setTextColor(selected: Boolean) {
        binding.count.setTextColor(
            MaterialColors.getColor(binding.count, if (selected) R.attr.colorTextPrimary else R.attr.colorTextSecondary)
        )
    }

    fun setImage(drawableId: Int) {
        GlideLoader.load(ImageSource.DrawableSource(drawableId), binding.image)
    }
}
