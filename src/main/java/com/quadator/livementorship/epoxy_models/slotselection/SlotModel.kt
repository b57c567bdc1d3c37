/*
 * Draws one selectable time-slot chip. bind picks text, fill and stroke colors from theme
 * attributes according to selected, applies the side margins, puts a day-part icon at the start of
 * the text with the slot's start time as the text, and wires a click that hands the bound slot to
 * onSlotClick. data must be assigned before bind, since it is lateinit and read for both the text
 * and the click.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.data_models.DayPart
import com.quadator.livementorship.util.DateHelper
import com.quadator.livementorship.util.SlotHelper

abstract class SlotModel : EpoxyModelWithHolder<SlotModel.SlotHolder>() {
    lateinit var data: Slot
    var index = 0
    var selected = false
    var marginLeft = 0f
    var marginRight = 0f
    var onSlotClick: ((slot: Slot) -> Unit)? = null
    /**
     * Chooses the day-part icon; it defaults to morning when the caller sets nothing.
     */
    var dayPart: DayPart = DayPart.MORNING

    override fun bind(holder: SlotHolder) {
        // Selected chips use the primary color for fill and stroke with on-primary text;
        // unselected chips use the base fill, the divider stroke and the primary text color.
        val textColor = MaterialColors.getColor(
            holder.slotText,
            if (selected) {
                R.attr.colorOnPrimary
            } else {
                R.attr.colorTextPrimary
            },
        )

        val contentBackgroundColor = MaterialColors.getColor(
            holder.content,
            if (selected) R.attr.colorPrimary else R.attr.colorBase1,
        )

        val strokeColor = MaterialColors.getColor(
            holder.content,
            if (selected) R.attr.colorPrimary else R.attr.colorDivider,
        )

        holder.content.apply {
            setCardBackgroundColor(
                contentBackgroundColor,
            )
            setStrokeColor(strokeColor)
            margin(left = marginLeft, right = marginRight)
        }

        holder.slotText.apply {
            val icon = SlotHelper.getIconForDayPart(dayPart, context)
            // Only the start drawable is set; passing null for the other three clears any icon
            // there.
            setCompoundDrawablesWithIntrinsicBounds(
                icon,
                null,
                null,
                null,
            )
            text = DateHelper.getTime(data.startTime)
            setTextColor(textColor)
        }

        holder.content.setOnClickListener {
            onSlotClick?.invoke(data)
        }
    }

    override fun getDefaultLayout() = R.layout.item_slot_chip

    inner class SlotHolder : EpoxyHolder() {
        lateinit var content: MaterialCardView
        lateinit var slotText: TextView

        override fun bindView(itemView: View) {
            content = itemView.findViewById(R.id.content)
            slotText = itemView.findViewById(R.id.slot_text)
        }
    }
}
