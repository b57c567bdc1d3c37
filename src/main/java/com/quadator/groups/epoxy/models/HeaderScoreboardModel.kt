/*
 * Shows the scoreboard header, whose title is built from a string resource with goalName filled
 * into it. The ViewHolder binds the layout once, and bind resolves the string through the root
 * view's context.
 */
package com.quadator.groups.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemHeaderScoreboardBsBinding

@EpoxyModelClass
abstract class HeaderScoreboardModel: EpoxyModelWithHolder<HeaderScoreboardModel.ViewHolder>() {

    @EpoxyAttribute
    var goalName: String? = null

    override fun getDefaultLayout() = R.layout.item_header_scoreboard_bs

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // goalName is passed as the only format argument to weekly_comp_bs_title.
        holder.binding.title.text =
            holder.binding.root.context.getString(R.string.weekly_comp_bs_title, goalName)
    }

    inner class ViewHolder: EpoxyHolder() {
        lateinit var binding: ItemHeaderScoreboardBsBinding
        override fun bindView(itemView: View) {
            binding = ItemHeaderScoreboardBsBinding.bind(itemView)
        }
    }

}
