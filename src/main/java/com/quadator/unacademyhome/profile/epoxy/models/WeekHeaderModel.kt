/*
 * Shows a week range header with previous and next arrows. Bind writes the start and end dates of
 * weekInfo's week, then dims each disabled arrow to half opacity and disables it. Arrow taps go to
 * the matching callback.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ViewHeaderWeekBinding
import com.quadator.unacademyhome.profile.uidata.WeekInfo
import com.quadator.unacademyhome.profile.uidata.getDateMonth

abstract class WeekHeaderModel : EpoxyModelWithHolder<WeekHeaderModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.view_header_week

    @EpoxyAttribute
    var weekInfo: WeekInfo? = null

    @EpoxyAttribute
    var onLeftClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onRightClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With null weekInfo only the click listeners are set, and text, alpha and enabled state
        // are left as they were.
        weekInfo?.let {
            holder.binding.tvWeek.text =
                "${getDateMonth(it.week.startDayCal)} - ${getDateMonth(it.week.endDayCal)}"
            holder.binding.navLeft.alpha = if (it.leftEnabled) 1f else 0.5f
            // Written negated, yet it gives the same mapping as the left arrow: 1 when enabled,
            // 0.5 when not.
            holder.binding.navRight.alpha = if (!it.rightEnabled) 0.5f else 1f
            holder.binding.navLeft.isEnabled = it.leftEnabled
            holder.binding.navRight.isEnabled = it.rightEnabled
        }
        // Set regardless of state, but a disabled arrow does not report clicks, so the callback
        // fires only while enabled.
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
