/*
 * Epoxy model for a divider card in the planner that shows two times. bind writes each Calendar's
 * hour followed by its AM/PM marker into one of the two text views that the holder looks up in
 * planner_div_card.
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
abstract class DatePlannerModel : EpoxyModelWithHolder<DatePlannerModel.DatePlannerViewHolder>() {
    @EpoxyAttribute
    lateinit var calendar1: Calendar

    @EpoxyAttribute
    lateinit var calendar2: Calendar

    /**
     * calendar1 goes to the first text view and calendar2 to the second, each formatted as the
     * hour, a space, then the AM/PM string.
     */
    override fun bind(holder: DatePlannerViewHolder) {
        super.bind(holder)
        holder.timeTextView1.text = "${calendar1.getHourOfDay()} ${calendar1.getAMPMString()}"
        holder.timeTextView2.text = "${calendar2.getHourOfDay()} ${calendar2.getAMPMString()}"
    }

    override fun getDefaultLayout(): Int {
        return R.layout.planner_div_card
    }

    /**
     * Looks up the two time views once per inflated layout, so bind only sets their text.
     */
    inner class DatePlannerViewHolder : EpoxyHolder() {
        lateinit var timeTextView1: TextView
        lateinit var timeTextView2: TextView
        override fun bindView(itemView: View) {
            timeTextView1 = itemView.findViewById(R.id.tv_divCard_time1)
            timeTextView2 = itemView.findViewById(R.id.tv_divCard_time2)
        }
    }
}
