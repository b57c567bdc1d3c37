/*
 * Static Epoxy row that only inflates the instant subscription access layout. It has no attributes
 * and no bind override, so nothing in the view changes after inflation.
 */
package com.quadator.payincash.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payincash.R
import com.quadator.payincash.databinding.InstantSubscriptionAccessBlockBinding

@EpoxyModelClass
abstract class InstantAccess : EpoxyModelWithHolder<InstantAccess.ViewHolder>() {

    /**
     * Epoxy inflates this layout for the row, and the holder only wraps it in a binding.
     */
    public override fun getDefaultLayout(): Int = R.layout.instant_subscription_access_block

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: InstantSubscriptionAccessBlockBinding

        override fun bindView(itemView: View) {
            binding = InstantSubscriptionAccessBlockBinding.bind(itemView)
        }
    }
}
