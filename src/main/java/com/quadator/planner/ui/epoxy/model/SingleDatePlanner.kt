/*
 * Shows a single time label in a planner divider card, built from the calendar1 attribute that
 * Epoxy generates a setter for through @EpoxyModelClass.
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
abstract class SingleDatePlanner : EpoxyModelWithHolder<SingleDatePlanner.SingleDatePlannerViewHolder>() {

    @EpoxyAttribute
    lateinit var calendar1: Calendar

    override fun bind(view: SingleDatePlannerViewHolder) {
        super.bind(view)
        // The hour from getHourOfDay and the marker from getAMPMString are joined with a single
        // space, and calendar1 must be set before bind or the lateinit access throws.
        view.timeTextView1.text = "${calendar1.getHourOfDay()} ${calendar1.getAMPMString()}"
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
