/*
 * Epoxy list item that shows one feature highlight as an icon and a title, both read from a
 * FeatureTitle. Epoxy creates the view from item_highlight. The holder wraps that view in
 * ItemHighlightBinding, and bind then writes the image and the title into the binding's views.
 */
package com.quadator.groups.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.template.featureintro.UnFeatureWelcomeFragment
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemHighlightBinding

@EpoxyModelClass
public abstract class HighlightModel : EpoxyModelWithHolder<HighlightModel.HighlightHolder>() {

    @EpoxyAttribute
    lateinit var featureTitle: UnFeatureWelcomeFragment.FeatureTitle

    override fun bind(holder: HighlightHolder) {
        with(holder.binding) {
            iconImage.setImageSource(featureTitle.image)
            titleText.setText(featureTitle.title)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_highlight
    }

    inner class HighlightHolder : EpoxyHolder() {
        lateinit var binding: ItemHighlightBinding

        override fun bindView(itemView: View) {
            // Epoxy calls this when the view is created and before bind, so the binding is ready
            // when bind reads it.
            binding = ItemHighlightBinding.bind(itemView)
        }
    }
}
