/*
 * Epoxy model for a schedule header row that shows a date and weekday and pads its container. bind
 * writes the date texts first, then the padding. The date comes from the result's liveAt ISO
 * string, from selectedDate, or from both. When both are set, selectedDate is applied second and
 * overwrites the liveAt texts. The holder looks up the four views once in bindView.
 */
package com.quadator.batch.model

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.consumption.basestylemodule.extensions.getDayOfWeekString
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.core.util.DateHelper
import com.quadator.presubscription.api.helper.ConversionHelper
import java.util.Calendar
import java.util.Date

@EpoxyModelClass
abstract class BatchesScheduleItem : EpoxyModelWithHolder<BatchesScheduleItem.ViewHolder>() {

    @EpoxyAttribute var selectedDate: Date? = null
    @EpoxyAttribute var data: Result? = null
    @JvmField @EpoxyAttribute var isScheduleV2: Boolean = false
    /**
     * When true, the top padding equals the 16dp side padding; otherwise the top padding is 0.
     */
    @EpoxyAttribute var enableTopPadding: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.batch_schedule_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupDate(holder)
        setupTopPadding(holder)
    }

    /**
     * The side and bottom sizes are converted from dp by the helper. The top padding reuses the
     * side value, so both follow the same conversion.
     */
    fun setupTopPadding(holder: ViewHolder) {
        val sidePadding = ConversionHelper.dpToPxConverted(holder.root.context, 16f)
        val bottomPadding = ConversionHelper.dpToPxConverted(holder.root.context, 24f)
        val topPadding = if (enableTopPadding) sidePadding else 0

        holder.itemParent.setPadding(sidePadding, topPadding, sidePadding, bottomPadding)
    }

    /**
     * If neither data.liveAt nor selectedDate is set, the date and day texts keep whatever an
     * earlier bind put there.
     */
    fun setupDate(holder: ViewHolder) {
        data?.let {
            it.liveAt?.let {
                // One calendar feeds both the date text and the weekday text, so the two always
                // describe the same moment.
                val calendar = DateHelper.getCalendarFromIso(it)
                val dateText = DateHelper.formatDateForStartTimeDisplayBatches(calendar)
                holder.date.text = dateText
                holder.day.text = calendar.getDayOfWeekString()
            }
        }

        // A selected date overrides the date taken from the result
        selectedDate?.let {
            // Calendar.getInstance uses the device's default time zone and locale, so the weekday
            // is worked out in device time.
            val calendar = Calendar.getInstance()
            calendar.time = it
            val dateText = if (isScheduleV2) {
                DateHelper.formatDateForStartTimeDisplayBatchesWithouComma(calendar)
            } else {
                DateHelper.formatDateForStartTimeDisplayBatches(calendar)
            }
            holder.date.text = dateText
            holder.day.text = calendar.getDayOfWeekString()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var date: TextView
        lateinit var day: TextView
        lateinit var itemParent: LinearLayout

        override fun bindView(itemView: View) {
            root = itemView
            date = root.findViewById(R.id.date)
            day = root.findViewById(R.id.day)
            itemParent = root.findViewById(R.id.item_parent)
        }
    }
}
