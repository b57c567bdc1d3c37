/*
 * Renders one selectable date pill in the shared selectable-text layout. The bound Date is shown
 * as short weekday, formatted date and year, and a tap hands that same Date to dateChanged when
 * the callback is set.
 */
package com.quadator.livementorship.v2.epoxy.models

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.consumption.basestylemodule.extensions.getDayOfWeekStringShort
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import java.util.Calendar
import java.util.Date

@EpoxyModelClass
abstract class DateModel : SelectedTextModelWithHolder() {

    @EpoxyAttribute
    lateinit var date: Date

    @EpoxyAttribute
    var dateChanged: ((Date) -> Unit)? = null

    override fun onItemClick() {
        dateChanged?.invoke(date)
    }

    override fun getDisplayText(context: Context): String {
        // date must be set before the model binds, because reading an unset lateinit property
        // throws.
        val calendar = Calendar.getInstance()
        calendar.time = date
        return "${calendar.getDayOfWeekStringShort()}, ${calendar.getFormattedDate()} ${calendar[Calendar.YEAR]}"
    }
}
