/*
 * Renders one day cell of the planner's date strip as an Epoxy model. The holder looks up the
 * UaDate view and the weekday label once. Then bind fills both from the calendar attribute and
 * styles the cell differently when that calendar falls on the current day.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.UaDate
import com.quadator.consumption.basestylemodule.extensions.getDayOfWeekString
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.unacademyhome.R
import java.util.Calendar

@EpoxyModelClass
abstract class DayPlannerModel : EpoxyModelWithHolder<DayPlannerModel.DayPlannerViewHolder>() {

    /**
     * Caches the two child views when the holder is created, so bind does no view lookups when the
     * cell is recycled.
     */
    inner class DayPlannerViewHolder : EpoxyHolder() {
        lateinit var uaDate: UaDate
        lateinit var uaDateText: TextView

        override fun bindView(itemView: View) {
            uaDate = itemView.findViewById(R.id.uaDate_date_planner)
            uaDateText = itemView.findViewById(R.id.tv_date_planner)
        }
    }

    /**
     * Day shown by this cell; as an Epoxy attribute it takes part in model diffing, and bind
     * throws if it was never set.
     */
    @EpoxyAttribute
    lateinit var calendar: Calendar


    override fun bind(holder: DayPlannerViewHolder) {
        super.bind(holder)
        val date = calendar.timeInMillis
        // isToday compares against the device clock and default time zone, so every other day,
        // past or future, takes the non-today drawable and text colour below.
        val isToday = DateUtils.isToday(date)
        val context = holder.uaDate.context

        val dateBgRes = if (isToday) R.drawable.bg_date_today else R.drawable.bg_date_yesterday
        val dayTextColor = context.getThemeColor(
            if (isToday) {
                R.attr.colorBase
            } else {
                R.attr.colorTextPrimary
            }
        )

        holder.uaDate.setCalendar(calendar)
        holder.uaDate.setDateBgDrawableRes(dateBgRes)
        holder.uaDate.setDateDayTextColor(dayTextColor)
        holder.uaDateText.text = calendar.getDayOfWeekString()
    }

    public override fun getDefaultLayout(): Int = R.layout.planner_date_card
}
