/*
 * Shows an empty-state view as an Epoxy list item by passing the optional data attribute to the
 * UnEmptyStateView at the layout root. The Holder binds the layout once, and bind forwards the
 * data on every bind.
 */
package com.quadator.groups.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.groups.R
import com.quadator.groups.databinding.ViewItemEmptyStateBinding

@EpoxyModelClass
abstract class EmptyStateModel : EpoxyModelWithHolder<EmptyStateModel.Holder>() {

    @EpoxyAttribute
    var data: UnEmptyStateView.Data? = null

    override fun getDefaultLayout(): Int {
        return R.layout.view_item_empty_state
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When data is null, setData is not called, so the view keeps whatever an earlier bind of
        // the recycled view gave it.
        data?.let {
            holder.binding.root.setData(it)
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ViewItemEmptyStateBinding
        override fun bindView(itemView: View) {
            binding = ViewItemEmptyStateBinding.bind(itemView)
        }
    }
}
