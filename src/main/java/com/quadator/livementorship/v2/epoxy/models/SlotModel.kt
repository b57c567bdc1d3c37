/*
 * Renders one selectable time slot. DateHelper parses the slot's ISO startTime into a Calendar,
 * which is shown as the time string followed by the AM/PM marker, and a tap passes the bound Slot
 * to onSlotClick when that callback is set.
 */
package com.quadator.livementorship.v2.epoxy.models

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.core.util.DateHelper
import com.quadator.livementorship.api.data.remote.response.Slot

@EpoxyModelClass
abstract class SlotModel : SelectedTextModelWithHolder() {

    @EpoxyAttribute
    lateinit var slotModel: Slot

    @EpoxyAttribute
    var onSlotClick: ((Slot) -> Unit)? = null

    override fun onItemClick() {
        onSlotClick?.invoke(slotModel)
    }

    override fun getDisplayText(context: Context): String {
        val calendar = DateHelper.getCalendarFromIso(slotModel.startTime)
        return "${calendar.getTimeString()} ${calendar.getAMPMString()}"
    }
}
