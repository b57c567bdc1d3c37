/*
 * Renders the planner's day header. bind compares the calendar with the current day and uses the
 * result to pick a background drawable and text colour for the UaDate view. It then adapts the
 * container and weekday label to whether the newer planner layout is active. The holder looks up
 * the three views once, and bind recomputes every value each time, so a recycled view reflects the
 * current model.
 */
package com.quadator.planner.ui.epoxy.model

import android.text.format.DateUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.UaDate
import com.quadator.consumption.basestylemodule.extensions.getDayOfWeekString
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.planner.R

import java.util.Calendar

@EpoxyModelClass
abstract class DayPlannerModel: EpoxyModelWithHolder<DayPlannerModel.DayPlannerViewHolder>() {

    @EpoxyAttribute
    lateinit var calendar: Calendar

    @EpoxyAttribute
    open var isNewPlannerV2: Boolean = false

    override fun bind(view: DayPlannerViewHolder) {
        super.bind(view)

        val context = view.uaDate.context

        // DateUtils.isToday checks against the device's current date, so the same model can bind
        // differently after midnight; any other day, tomorrow included, takes the yesterday
        // drawable and the primary text colour.
        val isToday: Boolean = DateUtils.isToday(calendar.timeInMillis)
        @DrawableRes val bgDrawableRes = if (isToday) R.drawable.bg_date_today else R.drawable.bg_date_yesterday
        @ColorInt val textColor =
            if (isToday) context.getThemeColor(R.attr.colorBase0) else context.getThemeColor(R.attr.colorTextPrimary)

        view.uaDate.apply {
            this.calendar = this@DayPlannerModel.calendar
            this.dateBgDrawableRes = bgDrawableRes
            this.dateDayTextColor = textColor
        }

        // The colorBase0 background is applied only outside V2; in V2 this bind leaves the
        // container background as it is.
        if(!isNewPlannerV2)
            view.dateContainer.setBackgroundColor(context.getThemeColor(R.attr.colorBase0))

        // Visibility is set in both branches so that a view recycled from the other layout mode is
        // reset.
        if(isNewPlannerV2){
            view.uaDateText.visibility = View.GONE
        } else{
            view.uaDateText.text = calendar.getDayOfWeekString()
            view.uaDateText.visibility = View.VISIBLE
        }
    }

    override fun getDefaultLayout(): Int = R.layout.planner_date_card

    inner class DayPlannerViewHolder: EpoxyHolder() {
        lateinit var uaDate: UaDate
        lateinit var uaDateText: TextView
        lateinit var dateContainer: FrameLayout
        override fun bindView(itemView: View) {
            uaDate = itemView.findViewById(R.id.uaDate_date_planner)
            uaDateText = itemView.findViewById(R.id.tv_date_planner)
            dateContainer = itemView.findViewById(R.id.fl_date)
        }
    }
}
