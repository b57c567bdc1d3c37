/*
 * Shows the label for a group of slots within a day, taken from a DayPartSlotsGroupItem. bindView
 * caches the views once, and bind writes the item's text on every bind.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.data_models.DayPartSlotsGroupItem

@EpoxyModelClass
abstract class DayPartHeaderModel: EpoxyModelWithHolder<DayPartHeaderModel.DayPartHeaderHolder>() {

    @EpoxyAttribute
    lateinit var data: DayPartSlotsGroupItem

    override fun getDefaultLayout(): Int {
        return R.layout.item_day_part_header
    }

    override fun bind(holder: DayPartHeaderHolder) {

        // Only the label changes per row; the container's look comes entirely from the layout.
        holder.dayPartText.text = data.text
    }

    inner class DayPartHeaderHolder: EpoxyHolder() {
        lateinit var container: LinearLayout
        lateinit var dayPartText: TextView

        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
            dayPartText = itemView.findViewById(R.id.day_part_text)
        }

    }
}
