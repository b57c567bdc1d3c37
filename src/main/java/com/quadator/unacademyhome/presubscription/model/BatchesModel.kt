/*
 * Epoxy model for the batches card, whose bind only wires the see-more view to the optional
 * gotoBatchesHomeFeedSeeAllScreen callback. BatchesHolder finds that view once when the item view
 * is created, and bind sets a fresh listener on each rebind.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class BatchesModel : EpoxyModelWithHolder<BatchesModel.BatchesHolder>() {
    @EpoxyAttribute
    lateinit var batchesData: List<Datum>

    @EpoxyAttribute
    var gotoBatchesHomeFeedSeeAllScreen: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.batches_card
    }

    override fun bind(holder: BatchesHolder) {
        super.bind(holder)
        // With a null callback the listener is still set, but the tap does nothing.
        holder.seeMore.setOnClickListener {
            gotoBatchesHomeFeedSeeAllScreen?.invoke()
        }
    }

    inner class BatchesHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var seeMore: View

        override fun bindView(itemView: View) {
            root = itemView
            seeMore = itemView.findViewById(R.id.see_more)
        }
    }
}
