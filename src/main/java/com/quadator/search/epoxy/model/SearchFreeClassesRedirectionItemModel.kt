/*
 * Binds a free-classes redirection row in an Epoxy list by mapping the model's Datum extra info
 * onto a medium list item that has only a title, a start icon from a URL and a trailing chevron.
 * The holder keeps the view binding, and bind writes both the item and its click listener only
 * when data is present.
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
import com.quadator.search.databinding.ItemSearchFreeClassRedirectionBinding

@EpoxyModelClass
abstract class SearchFreeClassesRedirectionItemModel :
    EpoxyModelWithHolder<SearchFreeClassesRedirectionItemModel.SearchFreeClassesRedirectionItemViewHolder>() {

    @EpoxyAttribute
    var data: Datum? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.item_search_free_class_redirection

    override fun bind(holder: SearchFreeClassesRedirectionItemViewHolder) {
        super.bind(holder)
        // When data is null, the whole block is skipped, so neither the content nor the click
        // listener is set on this bind.
        data?.let {
            holder.binding.viewRoot.apply {
                setData(
                    ListItem.Medium(
                        title = it.extraInfo?.label ?: "",
                        imageStart = ImageSource.UrlSource(it.extraInfo?.iconUrl),
                        imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
                    )
                )
                setOnClickListener { onClick?.invoke() }
            }
        }
    }

    class SearchFreeClassesRedirectionItemViewHolder : EpoxyHolder() {
        lateinit var binding: ItemSearchFreeClassRedirectionBinding

        override fun bindView(itemView: View) {
            binding = ItemSearchFreeClassRedirectionBinding.bind(itemView)
        }
    }
}
