/*
 * Epoxy model for one guideline description paragraph in a vertical run of such items. bind sets
 * the text and then sets the root's top and bottom padding. The padding depends on whether the
 * item is the first and/or last in the run, converted from dp with dpToPx.
 */
package com.quadator.community.epoxy.model

import android.view.View
import android.view.ViewParent
import androidx.core.view.updatePadding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.databinding.ItemCommunityGuidelineDescriptionBinding
import com.quadator.designsystem.platform.utils.dpToPx

@EpoxyModelClass
internal abstract class CommunityGuidelineDescriptionModel : EpoxyModelWithHolder<CommunityGuidelineDescriptionModel.ViewHolder>() {

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var firstItem = false

    @EpoxyAttribute
    var lastItem = false

    override fun getDefaultLayout(): Int = R.layout.item_community_guideline_description

    override fun createNewHolder(parent: ViewParent): ViewHolder = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.tvDescription.setText(text)

        // Top padding is 16dp for the first item and 24dp for every other item. Bottom padding is
        // 16dp for the last item and 0 otherwise. A lone item with both flags set gets 16dp above
        // and below it.
        val topPadding = if (firstItem) holder.binding.root.context.dpToPx(16f) else holder.binding.root.context.dpToPx(24f)
        val bottomPadding = if (lastItem) holder.binding.root.context.dpToPx(16f) else holder.binding.root.context.dpToPx(0f)

        // Both values are written on every bind, so a recycled view never keeps the padding from
        // an earlier position. Left and right padding stay as the layout defines them.
        holder.binding.root.updatePadding(top = topPadding, bottom = bottomPadding)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemCommunityGuidelineDescriptionBinding
        override fun bindView(itemView: View) {
            binding = ItemCommunityGuidelineDescriptionBinding.bind(itemView)
        }
    }
}
