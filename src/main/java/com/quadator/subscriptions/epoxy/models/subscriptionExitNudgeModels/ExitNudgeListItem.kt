/*
 * Epoxy row model for one option in a single-choice list. The holder binds the view and fixes its
 * selection type once per view. bind forwards taps to onClick and pushes the item's id, content
 * and checked state into the list widget. unbind removes the click listener before Epoxy releases
 * the view.
 */
package com.quadator.subscriptions.epoxy.models.subscriptionExitNudgeModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.SubscriptionExitBsControllerData
import com.quadator.subscriptions.databinding.ExitNudgeListItemBinding

@EpoxyModelClass
abstract class ExitNudgeListItem : EpoxyModelWithHolder<ExitNudgeListItem.ViewHolder>() {
    @EpoxyAttribute
    var data: SubscriptionExitBsControllerData.ListItem? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Set before the null check so the row still reports taps even when no item data is
        // attached.
        holder.binding.listItem.setOnClickListener {
            onClick?.invoke()
        }
        val data = data ?: return
        val binding = holder.binding
        binding.listItem.setData(
            SelectionItem.Small(
                data.id,
                data.listData
            )
        )
        // Reapplied on every bind so a recycled view shows this item's selection, not the previous
        // item's.
        binding.listItem.setChecked(data.isSelected)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.exit_nudge_list_item
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ExitNudgeListItemBinding
        override fun bindView(itemView: View) {
            binding = ExitNudgeListItemBinding.bind(itemView)
            binding.listItem.setSelectionType(
                SelectionType.SINGLE
            )
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.binding.listItem.setOnClickListener(null)
        super.unbind(holder)
    }
}
