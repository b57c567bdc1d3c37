/*
 * Epoxy row for an expandable syllabus topic header. bind turns the topic's name into a medium
 * list item, picks the trailing icon from expandedState, and sends taps to updateExpandState. The
 * model never changes expandedState itself. The controller must flip it and rebuild the model for
 * the icon to switch.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.TopologyData
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView

@EpoxyModelClass
abstract class SyllabusTopicModel : EpoxyModelWithHolder<SyllabusTopicModel.ViewHolder>() {


    @EpoxyAttribute
    var updateExpandState: (() -> Unit)? = null


    /**
     * Only EXPANDED (1) shows the collapse icon. Any other value, including CLOSED, shows the add
     * icon.
     */
    @EpoxyAttribute
    var expandedState: Int = CLOSED ///0 means closed, 1 means expanded

    var data: TopologyData? = null


    override fun getDefaultLayout(): Int = R.layout.syllabus_topic


    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null topic or name gives an empty title, and the leading icon is still picked from
        // that empty text.
        val expandTaskLabel = data?.name ?: ""
        val context = holder.root.context

        val listItem = ListItem.Medium(
            title = expandTaskLabel,
            imageStart = ImageSource.DrawableSource(getIconForText(expandTaskLabel)),
            imageEnd = ImageSource.DrawableSource(
                if (expandedState == EXPANDED) {
                    R.drawable.ic_sub
                } else {
                    R.drawable.ic_add_icon
                },
                context.getColorFromAttr(R.attr.colorTextSecondary)
            )
        )
        holder.rootView.setData(listItem)
        // The listener is registered on every bind, replacing the one a recycled view kept from
        // its previous model.
        setOnClickListner(holder = holder)


    }

    fun setOnClickListner(holder: ViewHolder) {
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
