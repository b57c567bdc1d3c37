/*
 * Shows a section header from UnSectionView.Data and controls the space above it. Each bind builds
 * fresh ConstraintLayout params that match the parent's width and wrap the content's height. They
 * carry a top margin only when addTopMargin is true, and they replace the header's layout params.
 */
package com.quadator.referral.epoxy

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.referral.R
import com.quadator.referral.databinding.HeaderViewBinding
import com.quadator.referral.utils.ReferralsUtils

abstract class HeaderEpoxyModel : EpoxyModelWithHolder<HeaderEpoxyModel.Holder>() {
    /**
     * When null, the header view keeps the data it already has, but the margin is still applied.
     */
    var data: UnSectionView.Data? = null
    /**
     * Defaults to true, so headers get the top margin unless the caller turns it off.
     */
    var addTopMargin = true
    override fun getDefaultLayout(): Int = R.layout.header_view

    override fun bind(holder: Holder) {
        super.bind(holder)
        data?.let {
            holder.binding.header.setData(it)
        }
        // New params on every bind mean margins from an earlier bind of a recycled view never
        // carry over.
        val args = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        )
        // The margin is the value ReferralsUtils.dpToPxConverted returns for 8f in the root's
        // context; it is computed even when addTopMargin is false.
        ReferralsUtils.dpToPxConverted(holder.binding.root.context, 8f).let {
            if (addTopMargin) {
                args.setMargins(0, it, 0, 0,)
            } else {
                args.setMargins(0, 0, 0, 0,)
            }
        }

        holder.binding.header.layoutParams = args

    }


    inner class Holder : EpoxyHolder() {
        lateinit var binding: HeaderViewBinding
        override fun bindView(itemView: View) {
            binding = HeaderViewBinding.bind(itemView)
        }

    }


}
