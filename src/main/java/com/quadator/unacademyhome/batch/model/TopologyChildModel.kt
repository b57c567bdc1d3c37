/*
 * Renders one child entry of a topic topology as a small list row with the child's name and a
 * right chevron tinted with colorTextSecondary. A click invokes setSelectedTopologyUid and leaves
 * any selection handling to whoever sets that callback.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.Child
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListSmallView
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class TopologyChildModel : EpoxyModelWithHolder<TopologyChildModel.ViewHolder>() {

    @EpoxyAttribute
    var lastItem: Boolean = false

    @EpoxyAttribute
    var data: Child? = null

    /**
     * A plain field rather than an EpoxyAttribute, so swapping the callback alone does not make
     * the model differ in Epoxy's diffing.
     */
    var setSelectedTopologyUid: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.row_un_list_small

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setOnClickListner(holder)
        val context = holder.root.context

        // When data or its name is null, the row shows an empty title.
        val title = data?.name.orEmpty()
        holder.rootView.setData(
            ListItem.Small(
                null,
                title,
                null,
                ImageSource.DrawableSource(
                    R.drawable.ic_right_chevron_24,
                    tintColor = context.getColorFromAttr(R.attr.colorTextSecondary)
                ),
                null
            )
        )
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
