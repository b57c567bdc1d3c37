/*
 * Epoxy row model that shows the batches_about layout. Its bind only runs the base binding, and
 * its holder keeps the inflated view as root.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.unacademyhome.R

abstract class BatchesAboutModel : EpoxyModelWithHolder<BatchesAboutModel.ViewHolder>() {

    var batchEnrolled: Boolean = false
    /**
     * This property is lateinit, so reading data before a value is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: BatchDetailData

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var divider: View

        override fun bindView(itemView: View) {
            root = itemView
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.batches_about
    }
}
