/*
 * Epoxy model that shows a list of Filter entries as chips in the filter layout and mirrors each
 * filter's selected flag by position. It reports a chip tap as the tapped index plus its Filter.
 */
package com.quadator.browse.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.browse.R
import com.quadator.consumption.basestylemodule.databinding.LayoutFilterBinding
import com.quadator.browse.utils.Filter

abstract class FilterModel() : EpoxyModelWithHolder<FilterModel.ViewHolder>() {


    lateinit var filters: List<Filter>

    var chipClick: ((Int, Filter) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_filter
    }

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Chip positions follow list order, so index i in the selection and click calls below
        // always refers to filters[i].
        holder.binding.root.setData(filters.map { it.title })
        filters.forEachIndexed { index, filter -> holder.binding.root.setChipSelectedState(index,filter.selected,filter.title) }
        // The tapped index is looked up in filters as the list stands at tap time, and the string
        // the view passes back is ignored.
        holder.binding.root.setOnChipClick { index, s ->
            chipClick?.invoke(index,filters[index])
        }

    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled view from calling back into this model's
        // chipClick.
        holder.binding.root.setOnChipClick(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutFilterBinding
        override fun bindView(itemView: View) {
            binding = LayoutFilterBinding.bind(itemView)
        }

    }

}
