/*
 * Epoxy list item that shows one time of day. bind builds the text from calendar1 and writes it
 * into the single text view. The holder finds that view once in bindView.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getHourOfDay
import com.quadator.unacademyhome.R
import java.util.Calendar

@EpoxyModelClass
abstract class SingleDatePlanner : EpoxyModelWithHolder<SingleDatePlanner.SingleDatePlannerViewHolder>() {

    @EpoxyAttribute
    lateinit var calendar1: Calendar

    override fun bind(view: SingleDatePlannerViewHolder) {
        super.bind(view)
        // Joins the hour number and the AM/PM string with one space, and minutes are never shown.
        val startTime =
            getHourOfDay(calendar1).toString() + " " + getAMPMString(calendar1)
        view.timeTextView1.text = startTime
    }

    override fun getDefaultLayout(): Int {
        return R.layout.single_planner_div_card
    }

    inner class SingleDatePlannerViewHolder : EpoxyHolder() {
        lateinit var timeTextView1: TextView
        override fun bindView(itemView: View) {
            timeTextView1 = itemView.findViewById(R.id.tv_divCard_time1)
        }
    }
}
