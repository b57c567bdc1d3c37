/*
 * Epoxy row for one child entry under a topology topic. bind shows the child's name in a small
 * list item with a right chevron tinted in the secondary text colour, and a tap calls
 * setSelectedTopologyUid. Like the topic row, data has no @EpoxyAttribute, so only the callback
 * and lastItem take part in Epoxy diffing.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.Child
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListSmallView

@EpoxyModelClass
abstract class TopologyChildModel : EpoxyModelWithHolder<TopologyChildModel.ViewHolder>() {


    var data: Child? = null

    @EpoxyAttribute
    var setSelectedTopologyUid: (() -> Unit)? = null


    @EpoxyAttribute
    var lastItem = false


    override fun getDefaultLayout(): Int = R.layout.row_un_list_small


    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The listener is attached before the list item is built. The order does not matter,
        // because the tap reads setSelectedTopologyUid only when it fires.
        setOnClickListner(holder = holder)
        val context = holder.root.context
        val expandTaskLabel = data?.name ?: ""


        val listItem = ListItem.Small(
            null,
            expandTaskLabel,
            null,
            ImageSource.DrawableSource(
                R.drawable.ic_right_chevron_24,
                context.getColorFromAttr(R.attr.colorTextSecondary)
            ),
            null
        )
        // A null child or name leaves the title empty.
        holder.rootView.setData(listItem)

    }

    fun setOnClickListner(holder: ViewHolder) {
        holder.rootView.setOnClickListener {
            setSelectedTopologyUid?.invoke()
        }
    }


    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var rootView: UnListSmallView

        override fun bindView(itemView: View) {
            root = itemView
            rootView = root.findViewById(R.id.view_root)
        }
    }
}
