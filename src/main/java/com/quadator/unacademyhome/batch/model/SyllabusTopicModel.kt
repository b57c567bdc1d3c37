/*
 * Renders one syllabus topic as an expandable list row: bind builds a ListItem.Medium from the
 * topic name and expandedState, and a click only invokes updateExpandState. The model never
 * changes expandedState itself, so the caller must rebuild it with the new value for the end icon
 * to switch.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.TopologyData
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class SyllabusTopicModel : EpoxyModelWithHolder<SyllabusTopicModel.ViewHolder>() {

    @EpoxyAttribute
    var data: TopologyData? = null

    @EpoxyAttribute
    var expandedState = CLOSED

    var updateExpandState: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.syllabus_topic

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null data or name gives an empty title, and the same string picks the start icon
        // through getIconForText.
        val name = data?.name.orEmpty()
        // root is the item view used for the theme color lookup; the ListItem goes to the
        // UnListMediumView found inside it.
        val context = holder.root.context
        holder.rootView.setData(
            ListItem.Medium(
                startIconData = ImageSource.DrawableSource(getIconForText(name)),
                title = name,
                endIconData = ImageSource.DrawableSource(
                    if (expandedState == EXPANDED) R.drawable.ic_sub
                    else R.drawable.ic_add_icon,
                    tintColor = context.getColorFromAttr(R.attr.colorTextSecondary)
                )
            )
        )

        setOnClickListner(holder)
    }

    fun setOnClickListner(holder: ViewHolder) {
        // The listener is set on the inner list view and is replaced on every bind, so it calls
        // the current model's callback.
        holder.rootView.setOnClickListener {
            updateExpandState?.invoke()
        }
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var rootView: UnListMediumView

        override fun bindView(itemView: View) {
            root = itemView
            rootView = root.findViewById(R.id.view_root)
        }
    }

    companion object {
        const val CLOSED = 0
        const val EXPANDED = 1
    }
}
