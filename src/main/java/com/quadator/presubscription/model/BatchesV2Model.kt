/*
 * Header row for the batches section. bind only wires the "see all" text to
 * gotoBatchesHomeFeedSeeAllScreen.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.BatchesHeaderBinding

@EpoxyModelClass
abstract class BatchesV2Model : EpoxyModelWithHolder<BatchesV2Model.BatchesHolder>() {

    @EpoxyAttribute
    lateinit var batchesData: List<Datum>

    @EpoxyAttribute
    var gotoBatchesHomeFeedSeeAllScreen: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.batches_header

    override fun bind(holder: BatchesHolder) {
        super.bind(holder)
        // If the callback is null, the tap does nothing.
        holder.binding.seeAllText.setOnClickListener {
            gotoBatchesHomeFeedSeeAllScreen?.invoke()
        }
    }

    class BatchesHolder : EpoxyHolder() {

        lateinit var binding: BatchesHeaderBinding

        /**
         * Epoxy calls bindView once per view, before any bind, so the binding is ready when bind
         * runs.
         */
        override fun bindView(itemView: View) {
            binding = BatchesHeaderBinding.bind(itemView)
        }
    }
}
