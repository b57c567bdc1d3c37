/*
 * Epoxy model that shows one scheduled batch session as a date line and a day-of-week line inside
 * a padded row. Epoxy sets the data and enableTopPadding attributes and then calls bind. bind
 * first writes the date and day texts from the parsed liveAt timestamp, then sets padding on the
 * row's parent layout. Both steps write only to views the holder has already cached.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getDayOfWeekString
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.core.util.DateHelper
import com.quadator.presubscription.api.helper.ConversionHelper
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class BatchesScheduleItem : EpoxyModelWithHolder<BatchesScheduleItem.ViewHolder>() {
    @EpoxyAttribute
    var data: Result? = null

    @EpoxyAttribute
    var enableTopPadding: Boolean = false

    public override fun getDefaultLayout(): Int = R.layout.batch_schedule_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupDate(holder)
        setupTopPadding(holder)
    }

    fun setupTopPadding(holder: ViewHolder) {
        val sidePadding = ConversionHelper.dpToPxConverted(holder.root.context, 16f)
        val bottomPadding = ConversionHelper.dpToPxConverted(holder.root.context, 24f)
        // Sides always get 16 dp and the bottom 24 dp, each converted to pixels; the top gets 16
        // dp only when enableTopPadding is true, otherwise 0.
        holder.itemParent.setPadding(
            sidePadding,
            if (enableTopPadding) sidePadding else 0,
            sidePadding,
            bottomPadding
        )
    }

    fun setupDate(holder: ViewHolder) {
        // When data or its liveAt is null nothing is written, so both TextViews keep whatever text
        // they already had.
        data?.liveAt?.let {
            val calendar = DateHelper.getCalendarFromIso(it)
            val date = DateHelper.formatDateForStartTimeDisplayBatches(calendar)
            holder.date.text = date
            holder.day.text = calendar.getDayOfWeekString()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        /**
         * Looks up the views once per inflated item; every lateinit field must be assigned here
         * before bind reads it.
         */
        override fun bindView(itemView: View) {
            root = itemView
            date = root.findViewById(R.id.date)
            day = root.findViewById(R.id.day)
            itemParent = root.findViewById(R.id.item_parent)
        }

        lateinit var root: View
        lateinit var date: TextView
        lateinit var day: TextView
        lateinit var itemParent: LinearLayout
    }
}
