/*
 * Epoxy model for a filter pill. Only FilterMode.SELECTED marks the root as selected and uses
 * Title7 text; any other mode uses Small1. filterMode, onClick and text must be set before bind,
 * and unbind drops the root click listener.
 */
package com.quadator.consumption.basestylemodule.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.databinding.ItemFilterPillBinding

abstract class FilterModel :
    EpoxyModelWithHolder<FilterModel.ViewHolder>() {

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemFilterPillBinding
        override fun bindView(itemView: View) {
            binding = ItemFilterPillBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout() = R.layout.item_filter_pill

    lateinit var filterMode: FilterMode
    lateinit var onClick: () -> Unit
    lateinit var text: String

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // Inside with(binding), the bare name text means the binding's TextView, so
            // this@FilterModel is needed to reach this model's String.
            holder.binding.text.text = this@FilterModel.text
            root.isSelected = filterMode is FilterMode.SELECTED
            text.setTextAppearance(
                text.context,
                if (filterMode is FilterMode.SELECTED) R.style.Title7 else R.style.Small1
            )
            root.setOnClickListener { onClick() }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }
}
