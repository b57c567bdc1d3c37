/*
 * Shows one row of description text with an icon, on the theme's base colour. The holder sets the
 * padding once, when the view is created, and bind sets the background, icon and text each time
 * the row is bound.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.graphics.Color
import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreDescriptionInfoItemBinding

abstract class OfflineCentreDescriptionEpoxyItemModel :
    EpoxyModelWithHolder<OfflineCentreDescriptionEpoxyItemModel.Holder>() {

    var descriptionText: String? = null

    var iconSource: ImageSource? = null

    /**
     * Only this class can change it, and nothing here does, so it stays true and bind always
     * paints the theme colour.
     */
    var showBackground = true
        private set

    override fun getDefaultLayout(): Int = R.layout.offline_centre_description_info_item

    override fun bind(holder: Holder) {
        with(holder.binding) {
            super.bind(holder)
            setLayoutBackground(root)
            img.setImageSource(iconSource)
            title.text = descriptionText
        }
    }

    /**
     * Declared inner, so each holder belongs to an instance of this model.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreDescriptionInfoItemBinding
        override fun bindView(itemView: View) {
            binding = OfflineCentreDescriptionInfoItemBinding.bind(itemView)
            // Padding is applied only here, when the view is first created, not on every bind; the
            // bottom padding is zero so consecutive rows sit close together.
            setLayoutPadding()
        }

        fun setLayoutPadding() {
            val defaultHorizontalPadding =
                binding.root.resources.getDimensionPixelSize(R.dimen.spacing_16)
            val defaultVerticalPadding =
                binding.root.resources.getDimensionPixelSize(R.dimen.spacing_14)

            binding.root.setPadding(
                defaultHorizontalPadding,
                defaultVerticalPadding,
                defaultHorizontalPadding,
                0
            )
        }
    }

    /**
     * Reads the colour from the view's theme attribute, so the colour follows the theme the view
     * is using.
     */
    fun setLayoutBackground(view: View) {
        when (showBackground) {
            true -> view.setBackgroundColor(
                MaterialColors.getColor(view, R.attr.colorBase1)
            )
            else -> view.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
