/*
 * Epoxy model for one row of a filter bottom sheet. Epoxy creates a ViewHolder that binds the
 * row's view, and bind then fills the title, avatar, divider and radio icon from this model's
 * fields and attaches the click handler. item, onClick and imageLoader are lateinit, so bind
 * throws if any is unassigned. unbind removes the row listener so a recycled view does not fire
 * this model's onClick.
 */
package com.quadator.consumption.basestylemodule.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.databinding.ItemFilterBottomSheetBinding
import com.quadator.consumption.basestylemodule.epoxy.FilterDataItem
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show

abstract class FilterBSItemModel :
    EpoxyModelWithHolder<FilterBSItemModel.ViewHolder>() {
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemFilterBottomSheetBinding
        override fun bindView(itemView: View) {
            binding = ItemFilterBottomSheetBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout() = R.layout.item_filter_bottom_sheet

    lateinit var item: FilterDataItem
    /**
     * This only chooses which radio drawable is shown. Clicking does not change it; onClick must
     * bring in a new model state.
     */
    var selected = false
    lateinit var onClick: () -> Unit
    lateinit var imageLoader: ImageLoader
    var showDivider: Boolean = true


    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        bindTitle(holder)
        bindAvatar(holder)
        bindDivider(holder)
        bindRadioButton(holder)
        setClicks(holder)
    }

    fun setClicks(holder: ViewHolder) {
        holder.binding.root.setOnClickListener {
            onClick()
        }
    }

    fun bindRadioButton(holder: ViewHolder) {
        holder.binding.radioButton.setImageResource(
            if (selected) R.drawable.radio_button_selected else R.drawable.radio_button_normal
        )
    }

    fun bindDivider(holder: ViewHolder) {
        with(holder.binding.divider) {
            if (showDivider)
                show()
            else
                hide()
        }
    }

    fun bindAvatar(holder: ViewHolder) {
        // Only a non-null, non-empty avatar is loaded, cropped to a circle by the transformation
        // lambda. Otherwise the image view is hidden, so a reused row shows no stale avatar.
        if (!item.avatar.isNullOrEmpty()) {
            imageLoader.loadWithTransformations(
                Source.UrlSource(item.avatar!!, -1),
                holder.binding.ivAvatar
            ) {
                it.circleCrop()
            }
            holder.binding.ivAvatar.show()
        } else {
            holder.binding.ivAvatar.hide()
        }
    }

    fun bindTitle(holder: ViewHolder) {
        // A null title is shown as empty text, which replaces whatever text a reused view held.
        holder.binding.title.text = item.title ?: ""
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }
}
