/*
 * Epoxy model that shows a `ListItem.Large` in the design system's large list row and forwards
 * taps to `onClick`. The row is reached through view binding. Its click listener is set on bind
 * and cleared on unbind, so a recycled row does not call back into this model.
 */
package com.quadator.presubscription.model

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListLargeBinding
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.presubscription.R

abstract class TopicGroupTopicListItemModel : EpoxyModelWithHolder<TopicGroupTopicListItemModel.TopicGroupTopicListItemViewHolder>() {

    var data: ListItem.Large? = null
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.row_un_list_large

    override fun bind(holder: TopicGroupTopicListItemViewHolder) {
        super.bind(holder)
        with(holder.binding.root) {
            // A null `data` leaves the row showing whatever it was last given, but the click
            // listener is still set.
            data?.let { data ->
                this.setData(data)
            }
            // `onClick` is read when the tap happens, not when the listener is set.
            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: TopicGroupTopicListItemViewHolder) {
        super.unbind(holder)
        // Clearing the listener here stops a recycled row from invoking this model's callback.
        holder.binding.root.setOnClickListener(null)
    }

    class TopicGroupTopicListItemViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListLargeBinding
        override fun bindView(itemView: View) {
            binding = RowUnListLargeBinding.bind(itemView)
        }
    }
}
