/*
 * Shows the credits information block on the profile page by inflating a fixed layout; the model
 * has no attributes and does not override bind. Its holder wraps the inflated view in the
 * generated view binding and keeps the view's context, so both are ready once Epoxy calls
 * bindView.
 */
package com.quadator.profile.credit.epoxy.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.profile.R
import com.quadator.profile.databinding.ProfileCreditsInfoBinding

/**
 * Model class for the profile credits information section, represents the information about credits
 * on the user's profile page.
 */
@EpoxyModelClass
abstract class ProfileCreditsInfoModel : EpoxyModelWithHolder<ProfileCreditsInfoModel.ProfileCreditsInfoViewHolder>() {

    override fun getDefaultLayout() = R.layout.profile_credits_info

    class ProfileCreditsInfoViewHolder : EpoxyHolder() {

        lateinit var binding: ProfileCreditsInfoBinding

        lateinit var context: Context

        override fun bindView(itemView: View) {
            // Binding wraps the already inflated itemView rather than inflating a new one.
            binding = ProfileCreditsInfoBinding.bind(itemView)
            context = itemView.context
        }
    }

    /**
     * Returns 2 for every position, whatever the total span count or item count.
     */
    override fun getSpanSize(
        totalSpanCount: Int,
        position: Int,
        itemCount: Int,
    ) = 2
}
