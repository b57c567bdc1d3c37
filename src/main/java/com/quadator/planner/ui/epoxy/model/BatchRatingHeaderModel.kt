/*
 * Shows a header whose title and subtitle come from the current HeaderInfo. The view binding is
 * created once per holder, and both texts are set again on every bind.
 */
package com.quadator.planner.ui.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.planner.R
import com.quadator.planner.batchrating.HeaderInfo
import com.quadator.planner.databinding.BatchRatingHeaderBinding

abstract class BatchRatingHeaderModel :
    EpoxyModelWithHolder<BatchRatingHeaderModel.Holder>() {
    /**
     * If headerInfo is null, both text views are given null text and so appear empty.
     */
    var headerInfo: HeaderInfo? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.featureTitle.text = headerInfo?.title
        holder.binding.featureSubtitle.text = headerInfo?.enrolledAt
    }

    override fun getDefaultLayout(): Int = R.layout.batch_rating_header

    inner class Holder : EpoxyHolder() {
        lateinit var binding: BatchRatingHeaderBinding
        override fun bindView(itemView: View) {
            binding = BatchRatingHeaderBinding.bind(itemView)
        }
    }
}
