/*
 * Shows an onboarding title row whose only data is the title string, written into tvTitle on each
 * bind. The model creates its own holder, which binds the inflated view once, and bind relies on
 * that having already happened.
 */
package com.quadator.community.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.databinding.ItemCommunityOnboardTitleBinding

@EpoxyModelClass
abstract class CommunityOnboardTitleModel :
    EpoxyModelWithHolder<CommunityOnboardTitleModel.ViewHolder>() {

    /**
     * This is lateinit, so the model must have a title before bind, or reading it throws.
     */
    @EpoxyAttribute
    lateinit var title: String

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            this.tvTitle.text = title
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_community_onboard_title

    inner class ViewHolder : EpoxyHolder() {

        override fun bindView(itemView: View) {
            binding =
                ItemCommunityOnboardTitleBinding.bind(itemView)
        }

        lateinit var binding: ItemCommunityOnboardTitleBinding
    }
}
