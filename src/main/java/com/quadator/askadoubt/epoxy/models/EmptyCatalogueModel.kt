/*
 * Epoxy model for an empty-catalogue row: the holder wraps the inflated view_item_empty_catalogue
 * in its view binding, and bind pushes the optional UnEmptyStateView data into emptyView. When
 * data is null nothing is set, so a recycled view keeps what it last showed.
 */
package com.quadator.askadoubt.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ViewItemEmptyCatalogueBinding
import com.quadator.designsystem.platform.widget.UnEmptyStateView

@EpoxyModelClass
abstract class EmptyCatalogueModel : EpoxyModelWithHolder<EmptyCatalogueModel.Holder>() {

    @EpoxyAttribute
    var data: UnEmptyStateView.Data? = null

    override fun bind(holder: EmptyCatalogueModel.Holder) {
        super.bind(holder)
        data?.let {
            holder.binding.emptyView.setData(it)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_item_empty_catalogue
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ViewItemEmptyCatalogueBinding
        override fun bindView(itemView: View) {
            // Epoxy calls bindView once per created view, before bind, so binding is initialised
            // by the time bind reads it.
            binding = ViewItemEmptyCatalogueBinding.bind(itemView)
        }
    }
}
