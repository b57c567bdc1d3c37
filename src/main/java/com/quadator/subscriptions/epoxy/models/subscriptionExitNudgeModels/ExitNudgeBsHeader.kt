/*
 * Epoxy row model that shows one heading from a header item. Epoxy inflates the layout named by
 * getDefaultLayout and the holder binds the view binding once per view; each bind then copies the
 * heading text into it.
 */
package com.quadator.subscriptions.epoxy.models.subscriptionExitNudgeModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.SubscriptionExitBsControllerData
import com.quadator.subscriptions.databinding.ExitNudgeHeaderBinding

@EpoxyModelClass
abstract class ExitNudgeBsHeader : EpoxyModelWithHolder<ExitNudgeBsHeader.ViewHolder>() {
    @EpoxyAttribute
    var data: SubscriptionExitBsControllerData.HeaderItem? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With no header item, the row keeps whatever heading text the recycled view already
        // showed.
        val data = data ?: return
        val binding = holder.binding
        binding.heading.text = data.heading
    }

    override fun getDefaultLayout(): Int {
        return R.layout.exit_nudge_header
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ExitNudgeHeaderBinding
        override fun bindView(itemView: View) {
            binding = ExitNudgeHeaderBinding.bind(itemView)
        }
    }
}
