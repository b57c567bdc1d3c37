/*
 * Epoxy model for a view-more row. bind wires the row's text view to the seeMore callback and sets
 * its loading state from dataLoading.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.customviews.UnText
import com.quadator.unacademyhome.R

abstract class ScheduleCardViewMore : EpoxyModelWithHolder<ScheduleCardViewMore.ViewHolder>() {

    @EpoxyAttribute
    var seeMore: (() -> Unit)? = null

    @EpoxyAttribute
    var dataLoading: Boolean? = false

    override fun getDefaultLayout(): Int = R.layout.schedule_card_view_more

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupOnClick(holder)
        // Only true turns loading on; false and null both turn it off.
        holder.viewMore.setLoading(dataLoading == true)
    }

    fun setupOnClick(holder: ViewHolder) {
        holder.viewMore.setOnClickListener {
            // With a null seeMore, the click does nothing.
            seeMore?.invoke()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var viewMore: UnText

        /**
         * Runs before bind, which relies on viewMore being set here.
         */
        override fun bindView(itemView: View) {
            with(itemView) {
                root = this
                viewMore = findViewById(R.id.view_more)
            }
        }
    }
}
