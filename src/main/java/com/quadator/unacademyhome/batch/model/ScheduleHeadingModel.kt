/*
 * Renders a schedule heading row as an Epoxy model: bind writes headingText into the holder's
 * TextView and, when topicDetail is set, applies extra bottom padding to the row root.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.presubscription.api.helper.ConversionHelper
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class ScheduleHeadingModel : EpoxyModelWithHolder<ScheduleHeadingModel.ViewHolder>() {

    @EpoxyAttribute
    var headingText: String? = null
    /**
     * Not an EpoxyAttribute, so it takes no part in the generated equals and hashCode; when false,
     * bind leaves the view's existing padding as it is.
     */
    var topicDetail: Boolean = false

    override fun getDefaultLayout() = R.layout.schedule_heading

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupHeading(holder)
        val context = holder.root.context
        // The bottom padding is the value ConversionHelper gives for 4f; left, top and right
        // padding are kept from the current view.
        val dp2 = ConversionHelper.dpToPxConverted(context, 4f)
        if (topicDetail) holder.root.setPadding(holder.root.paddingLeft, holder.root.paddingTop, holder.root.paddingRight, dp2)
    }

    fun setupHeading(holder: ViewHolder) {
        headingText?.let {
            holder.heading.text = it
        }
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var heading: TextView

        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById(R.id.heading)
        }
    }
}
