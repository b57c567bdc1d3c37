/*
 * Renders one header row in an Epoxy list: Epoxy inflates the layout from getDefaultLayout and
 * calls the holder's bindView once to cache a view binding. It then calls bind each time the row
 * is shown, which copies headerText into the header view.
 */
package com.quadator.platformbatches.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.platformbatches.R
import com.quadator.platformbatches.databinding.ItemViewLessonScheduleHeaderBinding

@EpoxyModelClass
abstract class BatchGroupHeaderModel: EpoxyModelWithHolder<BatchGroupHeaderModel.ViewHolder>() {

    @EpoxyAttribute
    var headerText: String = ""

    override fun getDefaultLayout(): Int {
        return R.layout.item_view_lesson_schedule_header
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            header.text = headerText
        }
    }

    inner class ViewHolder: EpoxyHolder() {
        /**
         * Declared lateinit, so reading it before bindView has run throws.
         */
        lateinit var binding: ItemViewLessonScheduleHeaderBinding
        override fun bindView(itemView: View) {
            binding = ItemViewLessonScheduleHeaderBinding.bind(itemView)
        }
    }
}
