/*
 * Shows a "view more" control that switches to its loading state as soon as it is tapped and then
 * calls loadMode. On each bind the click handler is set first, and the loading state is then set
 * from scheduleDataLoading.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.consumption.basestylemodule.customviews.UnText

@EpoxyModelClass
abstract class ScheduleViewMoreModel: EpoxyModelWithHolder<ScheduleViewMoreModel.ViewHolder>() {
    @EpoxyAttribute var loadMode: (() -> Unit)? = null
    @EpoxyAttribute var scheduleDataLoading: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.schedule_view_more
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupOnClickListener(holder)
        // Runs after setupOnClickListener has reset loading to false, so the displayed state ends
        // up matching scheduleDataLoading.
        holder.viewMore.setLoadingState(scheduleDataLoading)
    }

    fun setupOnClickListener(holder: ViewHolder) {
        holder.viewMore.setLoadingState(false)
        holder.viewMore.setOnClickListener {
            // Shows loading right away on tap, before the caller rebinds with an updated
            // scheduleDataLoading.
            holder.viewMore.setLoadingState(true)
            loadMode?.invoke()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var viewMore: UnText
        override fun bindView(itemView: View) {
            root = itemView
            viewMore = root.findViewById(R.id.view_more)
        }
    }
}
