/*
 * Epoxy model that shows one batch as a group card. Epoxy inflates the card layout, and the inner
 * holder wraps the inflated view in its view binding. bind copies the click callback, both padding
 * flags and the batch into the card view. unbind hands cleanup to the card's own unbind when the
 * row is recycled.
 */
package com.quadator.platformbatches.epoxy

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.platformbatches.api.R
import com.quadator.platformbatches.api.databinding.UnBatchGroupCardBinding

@EpoxyModelClass
abstract class BatchGroupCardModel: EpoxyModelWithHolder<BatchGroupCardModel.ViewHolder>() {

    @EpoxyAttribute
    var paddingWithBottom = false

    @EpoxyAttribute
    var paddingWithTop = false

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    lateinit var batch:Datum

    override fun getDefaultLayout(): Int = R.layout.un_batch_group_card

    override fun createNewHolder(parent: ViewParent): ViewHolder = ViewHolder()

    /**
     * The callback and padding flags are assigned before setData, so they are already in place
     * when the card receives the batch. batch must be set before binding, or the lateinit access
     * throws.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding.unBatchGroupCard) {
            onClick = this@BatchGroupCardModel.onClick
            paddingWithBottom = this@BatchGroupCardModel.paddingWithBottom
            paddingWithTop = this@BatchGroupCardModel.paddingWithTop
            setData(batch)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.unBatchGroupCard.unbind()
    }

    /**
     * bindView runs once per inflated view, so binding is ready before bind or unbind reach it.
     */
    inner class ViewHolder: EpoxyHolder() {
        lateinit var binding: UnBatchGroupCardBinding
        override fun bindView(itemView: View) {
            binding = UnBatchGroupCardBinding.bind(itemView)
        }
    }
}
