/*
 * Epoxy model for a single button row that forwards taps to its optional onClick callback.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.BatchesSeeAllScheduleBinding

@EpoxyModelClass
abstract class BatchesSeeAllSchedule : EpoxyModelWithHolder<BatchesSeeAllSchedule.ViewHolder>() {
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    public override fun getDefaultLayout(): Int = R.layout.batches_see_all_schedule

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The listener reads onClick at tap time, not at bind time, so it runs whatever callback
        // the model holds then; a null callback makes the tap do nothing.
        holder.binding.button.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: ViewHolder) {
        // Clearing the listener on unbind stops a recycled view from keeping this model's
        // callback.
        holder.binding.button.setOnClickListener(null)
        super.unbind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            binding = BatchesSeeAllScheduleBinding.bind(itemView)
        }

        lateinit var binding: BatchesSeeAllScheduleBinding
    }
}
