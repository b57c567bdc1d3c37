/*
 * Shows one textbook or paper-set entry as a ListItem.Medium row with an optional divider
 * underneath. bind puts data into the root view. A tap on the container passes that entry to
 * onItemClicked only while viewEnabled is true. The divider follows showDivider on every bind,
 * whether or not data is null.
 */
package com.quadator.askadoubt.epoxy.models.textbook

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ViewListItemTextBookPaperSetBinding
import com.quadator.designsystem.platform.widget.list.ListItem

@EpoxyModelClass
abstract class TextBookAndPaperSetItemModel :
    EpoxyModelWithHolder<TextBookAndPaperSetItemModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ListItem.Medium? = null

    @EpoxyAttribute
    var showDivider: Boolean = false

    @EpoxyAttribute
    var onItemClicked: ((ListItem.Medium) -> Unit)? = null

    @EpoxyAttribute
    var viewEnabled: Boolean = true

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // The local copy lets the smart cast work, and the click lambda keeps the entry bound
        // here.
        val item = data
        if (item != null) {
            holder.binding.root.setData(item)

            if (viewEnabled) {
                holder.binding.container.setOnClickListener { onItemClicked?.invoke(item) }

            } else {
                holder.binding.container.setOnClickListener(null)
            }
        }

        // This runs outside the null check, so the divider follows showDivider even when data is
        // null.
        bindDivider(holder)
    }

    fun bindDivider(holder: ViewHolder) {
        // isVisible = false sets the divider to GONE, so it takes no space.
        holder.binding.divider.isVisible = showDivider
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.container.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.view_list_item_text_book_paper_set

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ViewListItemTextBookPaperSetBinding
        override fun bindView(itemView: View) {
            binding = ViewListItemTextBookPaperSetBinding.bind(itemView)
        }
    }
}
