/*
 * Displays one line of benefit text in the Plus benefits list. The Holder binds the layout once
 * per view, and bind copies subTitle into it.
 */
package com.quadator.store.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.store.R
import com.quadator.store.databinding.StorePlusBenefitItemBinding

@EpoxyModelClass
abstract class PlusBenefitItemModel : EpoxyModelWithHolder<PlusBenefitItemModel.Holder>() {

    @EpoxyAttribute
    var subTitle: String? = null

    override fun bind(holder: PlusBenefitItemModel.Holder) {
        // A null subTitle skips the assignment, so a recycled view keeps its earlier text.
        subTitle?.apply {
            holder.binding.plusDetailTitle.text = subTitle
        }
    }

    override fun getDefaultLayout(): Int = R.layout.store_plus_benefit_item

    inner class Holder() : EpoxyHolder() {
        lateinit var binding: StorePlusBenefitItemBinding

        override fun bindView(itemView: View) {
            binding = StorePlusBenefitItemBinding.bind(itemView)
        }
    }
}
