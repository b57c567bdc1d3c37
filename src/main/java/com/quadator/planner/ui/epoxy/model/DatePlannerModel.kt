/*
 * Shows a divider card with two times, each written as the hour from one calendar followed by its
 * AM/PM string. Both calendars are Epoxy attributes, so a change to either one rebinds the card.
 */
package com.quadator.planner.ui.epoxy.model

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getHourOfDay
import com.quadator.planner.R

import java.util.Calendar

@EpoxyModelClass
abstract class DatePlannerModel: EpoxyModelWithHolder<DatePlannerModel.DatePlannerViewHolder>() {
    @EpoxyAttribute
    lateinit var calendar1: Calendar

    @EpoxyAttribute
    lateinit var calendar2: Calendar

    override fun bind(view: DatePlannerViewHolder) {
        super.bind(view)
        // Both calendars are lateinit and must be set before bind, or reading them throws.
        view.timeTextView1.text = "${calendar1.getHourOfDay()} ${calendar1.getAMPMString()}"
        view.timeTextView2.text = "${calendar2.getHourOfDay()} ${calendar2.getAMPMString()}"
    }

    override fun getDefaultLayout(): Int = com.quadator.planner.R.layout.planner_div_card

    inner class DatePlannerViewHolder: EpoxyHolder() {
        lateinit var timeTextView1: TextView
        lateinit var timeTextView2: TextView

        /**
         * Runs once per inflated view, so bind only writes text and never looks views up.
         */
        override fun bindView(itemView: View) {
            timeTextView1 = itemView.findViewById(R.id.tv_divCard_time1)
            timeTextView2 = itemView.findViewById(R.id.tv_divCard_time2)
        }
    }
}
