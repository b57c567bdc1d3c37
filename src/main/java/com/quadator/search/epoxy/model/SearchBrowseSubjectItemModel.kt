/*
 * Shows one browse-subject row in an Epoxy list. The holder wraps the generated view binding once
 * per view, and each bind fills that binding from the model's title and click callback.
 */
package com.quadator.search.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.search.R
import com.quadator.search.databinding.ItemSearchBrowseSubjectBinding

abstract class SearchBrowseSubjectItemModel :
    EpoxyModelWithHolder<SearchBrowseSubjectItemModel.SearchBrowseSubjectItemViewHolder>() {

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.item_search_browse_subject

    override fun bind(holder: SearchBrowseSubjectItemViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            tvTitle.text = title
            // The start icon is chosen by getIconForText from the title, so it changes whenever
            // the title does.
            imgStart.setImageSource(ImageSource.DrawableSource(getIconForText(title)))
            // The lambda reads onClick only when tapped, so a null onClick makes taps do nothing.
            root.setOnClickListener { onClick?.invoke() }
        }
    }

    class SearchBrowseSubjectItemViewHolder : EpoxyHolder() {
        lateinit var binding: ItemSearchBrowseSubjectBinding

        override fun bindView(itemView: View) {
            binding = ItemSearchBrowseSubjectBinding.bind(itemView)
        }
    }
}
