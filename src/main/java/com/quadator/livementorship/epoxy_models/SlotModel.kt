/*
 * Epoxy chip for one time slot in a three-column grid. bind uses the selected flag to pick theme
 * colors for the background, stroke and text, and uses index to choose the margins for the chip's
 * column. It shows a day-part icon beside the slot's start time and passes the slot to onSlotClick
 * on tap. Every visual property is set on each bind because the holder's views are reused across
 * slots.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.entitiesModule.lmModel.Slot
import com.quadator.livementorship.R
import com.quadator.livementorship.data_models.DayPart
import com.quadator.livementorship.util.DateHelper
import com.quadator.livementorship.util.SlotHelper

@EpoxyModelClass
abstract class SlotModel : EpoxyModelWithHolder<SlotModel.SlotHolder>() {

    /**
     * Only the remainder of index modulo 3 is used, and it picks the column margins.
     */
    @EpoxyAttribute
    var index: Int = 0

    @EpoxyAttribute
    lateinit var data: Slot

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    lateinit var onSlotClick: (slot: Slot) -> Unit

    @EpoxyAttribute
    var dayPart: DayPart = DayPart.MORNING

    override fun bind(holder: SlotHolder) {

        // Colors are resolved from the views' own theme attributes, so they follow the theme the
        // chip is inflated with.
        val textColor = if (selected)
            MaterialColors.getColor(holder.slotText, R.attr.colorOnPrimary)
        else
            MaterialColors.getColor(holder.slotText, R.attr.colorTextPrimary)

        holder.content.setCardBackgroundColor(
            MaterialColors.getColor(
                holder.content,
                if (selected)
                    R.attr.colorPrimary
                else
                    R.attr.colorBase1
            )
        )

        holder.content.strokeColor = MaterialColors.getColor(
            holder.content,
            if (selected)
                R.attr.colorPrimary
            else
                R.attr.colorDividerOnBase
        )

        // Slots are laid out three per row; margins depend on the column
        holder.content.apply {
            margin(
                start = when (index % 3) {
                    0 -> 16f
                    1 -> 8f
                    else -> 0f
                },
                end = when (index % 3) {
                    0 -> 0f
                    1 -> 8f
                    else -> 16f
                }
            )
        }

        holder.slotText.setCompoundDrawablesWithIntrinsicBounds(
            SlotHelper.getIconForDayPart(dayPart, holder.slotText.context),
            null,
            null,
            null
        )

        holder.slotText.text = DateHelper.getTime(data.startTime)
        holder.slotText.setTextColor(textColor)

        // The whole Slot is passed back rather than the index, so the caller gets the tapped
        // slot's data directly.
        holder.content.setOnClickListener { onSlotClick(data) }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_slot_chip
    }

    inner class SlotHolder : EpoxyHolder() {
        lateinit var content: MaterialCardView
        lateinit var slotText: TextView

        override fun bindView(itemView: View) {
            content = itemView.findViewById(R.id.content)
            slotText = itemView.findViewById(R.id.slot_text)
        }

    }
}
