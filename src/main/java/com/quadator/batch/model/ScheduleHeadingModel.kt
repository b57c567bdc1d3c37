/*
 * Shows a section heading and sets its bottom padding. Topic-detail rows get 4dp, and all other
 * rows get back the padding the layout was inflated with. The text is replaced only when
 * headingText is non-null.
 */
package com.quadator.batch.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.presubscription.api.helper.ConversionHelper

@EpoxyModelClass
abstract class ScheduleHeadingModel : EpoxyModelWithHolder<ScheduleHeadingModel.ViewHolder>() {
    var topicDetail: Boolean = false
    var headingText: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.schedule_heading
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupHeading(holder)

        val context = holder.root.context
        // 4dp converted to pixels for the device density, used only on topic-detail rows.
        val margin = ConversionHelper.dpToPxConverted(context, 4f)

        if (topicDetail) {
            holder.root.setPadding(
                holder.root.paddingLeft,
                holder.root.paddingTop,
                holder.root.paddingRight,
                margin
            )
        } else {
            // Restores the inflated padding so a recycled view that last showed a topic-detail row
            // does not keep the 4dp value.
            holder.root.setPadding(
                holder.root.paddingLeft,
                holder.root.paddingTop,
                holder.root.paddingRight,
                holder.defaultPaddingBottom
            )
        }
    }

    fun setupHeading(holder: ViewHolder) {
        headingText?.let {
            holder.heading.text = it
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: TextView
        var defaultPaddingBottom: Int = 0
        override fun bindView(itemView: View) {
            root = itemView
            // Captured once when the holder attaches, before any bind changes the padding, so it
            // always holds the layout's original bottom padding.
            defaultPaddingBottom = itemView.paddingBottom
            heading = root.findViewById(R.id.heading)
        }
    }
}
