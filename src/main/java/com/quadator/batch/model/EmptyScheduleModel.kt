/*
 * Epoxy model for the empty schedule state that writes an optional description and sub description
 * into the layout's two text views.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.ScheduleEmptyStateItemBinding

abstract class EmptyScheduleModel : EpoxyModelWithHolder<EmptyScheduleModel.Holder>() {

    var descText: String? = null
        private set
    var descSubText: String? = null
        private set

    class Holder : EpoxyHolder() {
        lateinit var bindiing: ScheduleEmptyStateItemBinding
        override fun bindView(itemView: View) {
            bindiing = ScheduleEmptyStateItemBinding.bind(itemView)
        }
    }

    override fun bind(holder: EmptyScheduleModel.Holder) {
        super.bind(holder)
        // A null value leaves that view's current text untouched, which may be the layout's
        // default text or text left by a recycled bind.
        descText?.let {
            holder.bindiing.tvDescText.text = it
        }

        descSubText?.let {
            holder.bindiing.tvDescSubText.text = it
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.schedule_empty_state_item
    }
}
