/*
 * Shows a list of how-it-works messages as rows inflated into containerBulletPoints, one row per
 * string in infoList.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteHowItWorksBinding
import com.quadator.compete.databinding.LayoutCompeteHowItWorksItemsBinding

@EpoxyModelClass
abstract class CompeteHowItWorksModel :
    EpoxyModelWithHolder<CompeteHowItWorksModel.CompeteHowItWorksViewHolder>() {

    @EpoxyAttribute
    var infoList: List<String>? = null

    override fun getDefaultLayout(): Int = R.layout.layout_compete_how_it_works

    override fun bind(holder: CompeteHowItWorksViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // The inflater comes from the container's context so the rows use the same theme.
            val layoutInflater = LayoutInflater.from(
                containerBulletPoints.context
            )
            // Clearing first keeps a rebind or recycled view from stacking the previous model's
            // rows; a null or empty infoList leaves the container empty.
            containerBulletPoints.removeAllViews()
            infoList?.forEach {
                // Inflated without attaching so the parent's layout params are applied, then added
                // explicitly below.
                val item = LayoutCompeteHowItWorksItemsBinding.inflate(
                    layoutInflater,
                    containerBulletPoints,
                    false
                )
                item.tvMessage.text = it
                containerBulletPoints.addView(item.root)
            }
        }
    }

    inner class CompeteHowItWorksViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteHowItWorksBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteHowItWorksBinding.bind(itemView)
        }
    }
}
