/*
 * Binds a feature taster row in an Epoxy list by mapping the model's Datum extra info onto a
 * medium list item that has a chevron at the end. The holder keeps the view binding, and bind
 * fills the item only when data is present but sets the click listener every time.
 */
package com.quadator.search.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.search.R
import com.quadator.search.data.Datum
import com.quadator.search.databinding.ItemSearchFeatureTasterBinding

@EpoxyModelClass
abstract class SearchFeatureTasterItemModel : EpoxyModelWithHolder<SearchFeatureTasterItemModel.SearchFeatureTasterItemViewHolder>() {

    @EpoxyAttribute
    var data: Datum? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.item_search_feature_taster

    override fun bind(holder: SearchFeatureTasterItemViewHolder) {
        super.bind(holder)
        holder.binding.viewRoot.apply {
            // The label makes this read the model's data rather than any data member of the view
            // that apply brings into scope; when data is null, setData is skipped and the view
            // keeps whatever it showed before.
            this@SearchFeatureTasterItemModel.data?.let {
                setData(
                    ListItem.Medium(
                        subText = it.extraInfo?.label ?: "",
                        title = it.extraInfo?.socialProofingHeader ?: "",
                        imageStart = ImageSource.UrlSource(it.extraInfo?.iconUrl),
                        imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
                    )
                )
            }
            setOnClickListener { onClick?.invoke() }
        }
    }

    class SearchFeatureTasterItemViewHolder : EpoxyHolder() {
        lateinit var binding: ItemSearchFeatureTasterBinding

        override fun bindView(itemView: View) {
            binding = ItemSearchFeatureTasterBinding.bind(itemView)
        }
    }
}
