/*
 * Renders one date row in an Epoxy list, showing "Today", "Yesterday" or a short formatted date
 * for the bound Date. The ViewHolder binds the layout once in bindView, and bind then sets the
 * text each time the model is attached to a view.
 */
package com.quadator.groups.epoxy.models

import android.text.format.DateUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemDateBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@EpoxyModelClass
abstract class DateModel : EpoxyModelWithHolder<DateModel.ViewHolder>() {
    @EpoxyAttribute
    lateinit var date: Date

    override fun getDefaultLayout(): Int {
        return R.layout.item_date
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.dateText.text = when {
            DateUtils.isToday(date.time) -> {
                "Today"
            }
            // Adding one day's worth of milliseconds shifts a date from yesterday into today, so
            // this check passes for yesterday's dates.
            DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS) -> {
                "Yesterday"
            }
            else -> {
                // Older dates and future dates fall through to here and are formatted in the
                // device locale, for example "05 Mar 24".
                SimpleDateFormat("dd MMM yy", Locale.getDefault()).format(date)
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemDateBinding
        override fun bindView(itemView: View) {
            binding = ItemDateBinding.bind(itemView)
        }
    }
}
