/*
 * Shows a centre card with a heading, a class title and subtitle, and a learner count with its
 * caption. On each bind these are copied from data into views that Holder looks up once through
 * the generated binding.
 */
package com.quadator.store.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.store.R
import com.quadator.store.api.data.StoreHomeData
import com.quadator.store.databinding.StoreCenterCardBinding

abstract class CenterCardModel : EpoxyModelWithHolder<CenterCardModel.Holder>() {
    var data: StoreHomeData.CenterCard? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With null data the bind writes nothing, leaving any text a recycled view already shows.
        data?.let { data ->
            with(holder.binding) {
                heading.text = data.title
                offlineClassTitle.text = data.classText
                offlineClassSubtitle.text = data.classSubText
                learnerCount.text = data.learnerEnrolledCount
                learnerSubtitle.text = data.learnerEnrolledText
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.store_center_card

    inner class Holder : EpoxyHolder() {
        lateinit var binding: StoreCenterCardBinding

        override fun bindView(itemView: View) {
            binding = StoreCenterCardBinding.bind(itemView)
        }
    }
}
