/*
 * Epoxy model for the week navigation header. It shows the week's start and end dates, dims and
 * disables each arrow from the flags in weekInfo, and forwards arrow taps to whichever callbacks
 * the caller assigned.
 */
package com.quadator.profile.weeklysummery.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.profile.R
import com.quadator.profile.databinding.ViewHeaderWeekBinding
import com.quadator.profile.weeklysummery.data.local.WeekInfo
import com.quadator.profile.weeklysummery.data.local.getDateMonth

@EpoxyModelClass
abstract class WeekHeaderModel : EpoxyModelWithHolder<WeekHeaderModel.ViewHolder>() {
    /**
     * When this is null, bind leaves the date text, alpha and enabled state exactly as the
     * recycled view already had them.
     */
    var weekInfo: WeekInfo? = null

    var onLeftClick: (() -> Unit)? = null
    var onRightClick: (() -> Unit)? = null
    override fun getDefaultLayout(): Int = R.layout.view_header_week

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        weekInfo?.let {
            holder.binding.tvWeek.text =
                "${it.week.startDayCal.getDateMonth()} - ${it.week.endDayCal.getDateMonth()}"
            // A disabled arrow is both faded to half opacity and turned off, so its click listener
            // does not fire.
            holder.binding.navLeft.alpha = if (it.leftEnabled) 1.0f else 0.5f
            holder.binding.navRight.alpha = if (it.rightEnabled) 1.0f else 0.5f

            holder.binding.navLeft.isEnabled = it.leftEnabled
            holder.binding.navRight.isEnabled = it.rightEnabled
        }

        // Listeners are set again on every bind and read the callback properties only at tap time.
        // A null callback makes the tap a no-op.
        holder.binding.navLeft.setOnClickListener {
            onLeftClick?.invoke()
        }

        holder.binding.navRight.setOnClickListener {
            onRightClick?.invoke()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ViewHeaderWeekBinding

        override fun bindView(itemView: View) {
            binding = ViewHeaderWeekBinding.bind(itemView)
        }
    }
}
