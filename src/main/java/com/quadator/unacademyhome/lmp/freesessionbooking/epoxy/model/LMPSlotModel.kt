/*
 * Epoxy model for one selectable time slot that fills in the two hooks its base class declares:
 * the label built from the slot's start time, and the click that hands the slot to a callback.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.core.util.DateHelper
import com.quadator.livementorship.api.data.remote.response.Slot

@EpoxyModelClass
abstract class LMPSlotModel : LMPSelectedTextModelWithHolder() {

    @EpoxyAttribute
    lateinit var slotModel : Slot

    @EpoxyAttribute
    var onSlotClick: ((Slot) -> Unit)? = null

    override fun onItemClick() {
        // With no callback set, the click does nothing.
        onSlotClick?.invoke(slotModel)
    }

    override fun getDisplayText(context: Context): String {
        // The ISO start time is parsed into a Calendar, and its time and AM/PM parts are joined
        // with one space.
        val calendar = DateHelper.getCalendarFromIso(slotModel.startTime)
        val timeText = calendar.getTimeString()
        val amPm = calendar.getAMPMString()
        return "$timeText $amPm"
    }
}
