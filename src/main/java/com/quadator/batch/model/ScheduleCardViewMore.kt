/*
 * Shows a "view more" control that calls seeMore when tapped and shows a loading state that
 * follows dataLoading. The listener is set again on each bind so the newest callback is used.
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
abstract class ScheduleCardViewMore: EpoxyModelWithHolder<ScheduleCardViewMore.ViewHolder>() {
    @EpoxyAttribute var seeMore: (() -> Unit)? = null
    @EpoxyAttribute var dataLoading: Boolean? = false

    override fun getDefaultLayout(): Int {
        return R.layout.schedule_card_view_more
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupOnClick(holder)
        holder.viewMore.setLoadingState(dataLoading == true)
    }

    fun setupOnClick(holder: ViewHolder) {
        // Tapping does not change the loading state here, so it changes only when a rebind
        // supplies a new dataLoading.
        holder.viewMore.setOnClickListener {
            seeMore?.invoke()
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
