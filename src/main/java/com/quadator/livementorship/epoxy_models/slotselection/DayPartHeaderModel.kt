/*
 * Epoxy row that labels a part of a day by copying data.text into the single TextView its holder
 * finds in item_day_part_header.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.data_models.DayPartSlotsGroupItem

abstract class DayPartHeaderModel : EpoxyModelWithHolder<DayPartHeaderModel.DayPartHeaderHolder>() {

    /**
     * This must be set before the model is bound, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var data: DayPartSlotsGroupItem

    override fun bind(holder: DayPartHeaderHolder) {
        holder.dayPartText.text = data.text
    }

    override fun getDefaultLayout() = R.layout.item_day_part_header

    inner class DayPartHeaderHolder : EpoxyHolder() {

        lateinit var container: LinearLayout
        lateinit var dayPartText: TextView

        /**
         * Runs once per created view, so bind only touches cached references instead of searching
         * the layout again.
         */
        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
            dayPartText = itemView.findViewById(R.id.day_part_text)
        }
    }
}
