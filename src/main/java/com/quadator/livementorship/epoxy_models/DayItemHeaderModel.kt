/*
 * Shows a day's heading in an Epoxy list from one DaySlotsItem. The holder looks up its views once
 * in bindView, and bind copies the item's title and subTitle into them each time the row is shown.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.data_models.DaySlotsItem

@EpoxyModelClass
abstract class DayItemHeaderModel: EpoxyModelWithHolder<DayItemHeaderModel.DayItemHeaderHolder>() {

    @EpoxyAttribute
    lateinit var data: DaySlotsItem

    override fun getDefaultLayout(): Int {
        return R.layout.item_day_header
    }

    override fun bind(holder: DayItemHeaderHolder) {
        // Note the mapping: title goes to the date view and subTitle goes to the day view.
        holder.dateText.text = data.title
        holder.dayText.text = data.subTitle
    }

    inner class DayItemHeaderHolder: EpoxyHolder() {
        lateinit var container: ConstraintLayout
        lateinit var dateText: TextView
        lateinit var dayText: TextView

        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
            dateText = itemView.findViewById(R.id.date_text)
            dayText = itemView.findViewById(R.id.day_text)
        }

    }
}
