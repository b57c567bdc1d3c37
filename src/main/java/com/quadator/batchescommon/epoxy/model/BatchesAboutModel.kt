/*
 * Epoxy model for the batches_about layout, carrying batch detail data and an enrolled flag as
 * attributes. Its holder captures only the root view, and since bind is not overridden, this class
 * fills in no views itself.
 */
package com.quadator.batchescommon.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData

abstract class BatchesAboutModel : EpoxyModelWithHolder<BatchesAboutModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var data: BatchDetailData

    @EpoxyAttribute
    var batchEnrolled: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.batches_about

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View

        lateinit var divider: View

        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
