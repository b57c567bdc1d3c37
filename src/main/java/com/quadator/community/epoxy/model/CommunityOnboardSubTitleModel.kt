/*
 * Places a fixed onboarding subtitle row in an Epoxy list. The model has no attributes and does
 * not override bind, so the row shows only what its layout holds. The holder keeps the view
 * binding, created once when Epoxy hands it the inflated item view.
 */
package com.quadator.community.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.databinding.ItemCommunityOnboardSubTitleBinding

@EpoxyModelClass
abstract class CommunityOnboardSubTitleModel :
    EpoxyModelWithHolder<CommunityOnboardSubTitleModel.ViewHolder>() {

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun getDefaultLayout(): Int = R.layout.item_community_onboard_sub_title

    inner class ViewHolder : EpoxyHolder() {

        /**
         * Runs once per inflated view; later binds reuse this binding.
         */
        override fun bindView(itemView: View) {
            binding =
                ItemCommunityOnboardSubTitleBinding.bind(itemView)
        }

        lateinit var binding: ItemCommunityOnboardSubTitleBinding
    }
}
