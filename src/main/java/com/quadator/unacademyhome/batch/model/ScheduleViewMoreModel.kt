/*
 * Renders a view-more row: a click puts the UnText into its loading state and calls loadMode, and
 * after each bind the loading state shown follows scheduleDataLoading.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.customviews.UnText
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class ScheduleViewMoreModel : EpoxyModelWithHolder<ScheduleViewMoreModel.ViewHolder>() {

    @EpoxyAttribute
    var scheduleDataLoading: Boolean = false
    var loadMode: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.schedule_view_more

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupOnClickListener(holder)
        // Runs after setupOnClickListener has reset loading to false, so the attribute decides the
        // final loading state on each bind.
        holder.viewMore.setLoading(scheduleDataLoading)
    }

    fun setupOnClickListener(holder: ViewHolder) {
        holder.viewMore.setLoading(false)
        holder.viewMore.setOnClickListener {
            // Loading is shown before loadMode runs and stays until a later bind passes a
            // different scheduleDataLoading; with loadMode null, only the loading state changes.
            holder.viewMore.setLoading(true)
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
