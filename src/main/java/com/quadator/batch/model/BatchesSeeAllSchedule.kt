/*
 * Epoxy model for a "see all schedule" button row. bind tags the root, applies a top margin from a
 * dimension resource and wires the button to the optional onClick callback. unbind removes the
 * listener before the view can be reused. The holder creates the view binding once in bindView.
 */
package com.quadator.batch.model

import android.view.View
import androidx.annotation.DimenRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.BatchesSeeAllScheduleBinding
import com.quadator.designsystem.platform.utils.margin

@EpoxyModelClass
abstract class BatchesSeeAllSchedule : EpoxyModelWithHolder<BatchesSeeAllSchedule.ViewHolder>() {

    @EpoxyAttribute var tag: String = "do_nothing_tag"
    @EpoxyAttribute var onClick: (() -> Unit)? = null
    /**
     * Holds a dimension resource id, not a pixel value, and defaults to R.dimen.dp_0.
     */
    @EpoxyAttribute @DimenRes var ctaTopMargin: Int = R.dimen.dp_0

    override fun getDefaultLayout(): Int = R.layout.batches_see_all_schedule

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.setTag(tag)
        holder.binding.root.margin(marginTop = ctaTopMargin)
        // The lambda reads onClick at tap time, so if the callback is null the tap does nothing.
        holder.binding.button.setOnClickListener { onClick?.invoke() }
    }

    override fun unbind(holder: ViewHolder) {
        // Clearing the listener drops the view's reference to this model's callback, so a recycled
        // view cannot fire it.
        holder.binding.button.setOnClickListener(null)
        super.unbind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: BatchesSeeAllScheduleBinding
        override fun bindView(itemView: View) {
            binding = BatchesSeeAllScheduleBinding.bind(itemView)
        }
    }

}
