/*
 * An Epoxy model shows one playlist topic as a medium list row with a title, a topic count, an
 * icon picked from the title and a trailing chevron, and it calls onClick when the row is tapped.
 * The holder keeps the item root, which receives the model's tag, and the inner view_root list
 * view, which takes the row data and the click listener.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.customModels.PlaylistBatchLessonItemData
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView

abstract class BatchPlaylistTopicModel : EpoxyModelWithHolder<BatchPlaylistTopicModel.ViewHolder>() {

    var data: PlaylistBatchLessonItemData? = null
    var onClick:(() -> Unit)? = null
    /**
     * Written into the root view's tag on every bind; this default applies when the caller sets no
     * tag.
     */
    var tag: String = "do_nothing_tag"

    override fun getDefaultLayout(): Int {
        return R.layout.batch_playlist_topic
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.root.context
        holder.root.tag = tag
        val listItemCount = data?.topicCount
        // The subtext is filled only for a count that isPositive accepts: 5 gives
        // full_schedule_topics formatted with "5", and any other count leaves the subtext empty.
        val listItemTopicCount = if (listItemCount.isPositive()) {
            context.getString(R.string.full_schedule_topics, listItemCount.toString())
        } else ""
        holder.rootView.setData(
            ListItem.Medium(
                title = data?.title.orEmpty(),
                subText = listItemTopicCount,
                imageStart = ImageSource.DrawableSource(getIconForText(data?.title.orEmpty())),
                imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24, context.getColorFromAttr(R.attr.colorTextSecondary))
            )
        )
        holder.setOnClickListner()
    }

    /**
     * The listener reads onClick at tap time, not at bind time.
     */
    fun ViewHolder.setOnClickListner(){
        rootView.setOnClickListener {
            onClick?.invoke()
        }
    }



    class ViewHolder : EpoxyHolder() {
        lateinit var root : View
        lateinit var rootView: UnListMediumView
        override fun bindView(itemView: View) {
            root = itemView
            rootView = root.findViewById(R.id.view_root)
        }

    }

}
