/*
 * Epoxy model for an empty-doubts row that shows UnEmptyStateView data and forwards the view's
 * actions to an optional listener. bind sets data and listener together, and unbind clears the
 * listener so a recycled view keeps no reference to the previous one.
 */
package com.quadator.askadoubt.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ViewItemEmptyDoubtsBinding
import com.quadator.designsystem.platform.widget.UnEmptyStateView

@EpoxyModelClass
abstract class EmptyDoubtsModel : EpoxyModelWithHolder<EmptyDoubtsModel.Holder>() {

    @EpoxyAttribute
    var data: UnEmptyStateView.Data? = null

    @EpoxyAttribute
    var onClick: UnEmptyStateView.EmptyStateViewListener? = null

    override fun bind(holder: EmptyDoubtsModel.Holder) {
        super.bind(holder)
        // The listener is attached only when data is also present; with null data the view is left
        // untouched.
        data?.let {
            holder.binding.emptyView.apply {
                setData(it)
                // A null onClick sets nothing, but because unbind clears the listener each time,
                // the view is left with none.
                onClick?.let { listener ->
                    setListener(listener)
                }
            }
        }
    }

    override fun unbind(holder: Holder) {
        holder.binding.emptyView.setListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_item_empty_doubts
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ViewItemEmptyDoubtsBinding
        override fun bindView(itemView: View) {
            binding = ViewItemEmptyDoubtsBinding.bind(itemView)
        }
    }
}
