/*
 * Epoxy model for one highlight row in item_highlight. The holder creates a view binding once per
 * item view, and bind writes the highlight's description and icon through it.
 */
package com.quadator.askadoubt.epoxy.controllers

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.Highlight
import com.quadator.askadoubt.databinding.ItemHighlightBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

abstract class HighlightModel: EpoxyModelWithHolder<HighlightModel.HighlightHolder>() {

    /**
     * Must be set before bind runs; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var highlight: Highlight

    override fun bind(holder: HighlightHolder) {
        val binding = holder.binding
        binding.titleText.text = highlight.description
        // The highlight's image is wrapped as a DrawableSource for the icon view.
        binding.iconImage.setImageSource(
            ImageSource.DrawableSource(
                drawable = highlight.image
            )
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_highlight
    }

    inner class HighlightHolder: EpoxyHolder() {

        lateinit var binding: ItemHighlightBinding

        override fun bindView(itemView: View) {
            binding = ItemHighlightBinding.bind(itemView)
        }
    }
}
