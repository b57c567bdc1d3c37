/*
 * Renders an expandable topic-group header: an icon loaded from a URL, the group name, and a plus
 * or minus sign for its expanded state. The expanded flag is passed in, and this model never
 * changes it. A click only reports the group's hash code to onClick, so the sign changes only when
 * a model with the new flag is bound. The holder caches the views from item_note_topic_group once,
 * and unbind clears the listener.
 */
package com.quadator.notes.uiModels

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.notesModel.NoteTopicGroup
import com.quadator.notes.R

@EpoxyModelClass
abstract class NoteTopicGroupModel : EpoxyModelWithHolder<NoteTopicGroupModel.NoteTopicGroupHolder>() {
    @EpoxyAttribute
    lateinit var noteTopicGroup: NoteTopicGroup

    @EpoxyAttribute
    lateinit var onClick: (Int) -> Unit
    @EpoxyAttribute
    var expanded: Boolean = false
    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    override fun bind(groupHolder: NoteTopicGroupHolder) {
        super.bind(groupHolder)
        // plusIcon is treated as a URL and loaded into the group icon through the supplied
        // imageLoader.
        imageLoader.load(Source.UrlSource(noteTopicGroup.plusIcon), groupHolder.topicGroupIcon)
        groupHolder.topicGroupName.text = noteTopicGroup.name
        // For example, expanded = true shows ic_sub and expanded = false shows ic_add_icon.
        imageLoader.load(Source.DrawableSource( if(expanded) R.drawable.ic_sub else R.drawable.ic_add_icon), groupHolder.expandCollapseIcon)

        // The group's hash code identifies it to the click handler
        groupHolder.root.setOnClickListener {
            onClick.invoke(noteTopicGroup.hashCode())
        }
    }

    /**
     * Removing the listener stops an unbound row from reporting this group's hash code.
     */
    override fun unbind(holder: NoteTopicGroupHolder) {
        super.unbind(holder)
        holder.root.setOnClickListener(null)

    }

    override fun getDefaultLayout(): Int = R.layout.item_note_topic_group

    inner class NoteTopicGroupHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var topicGroupIcon: AppCompatImageView
        lateinit var topicGroupName: AppCompatTextView
        lateinit var expandCollapseIcon: AppCompatImageView

        override fun bindView(itemView: View) {
            root = itemView
            topicGroupIcon = itemView.findViewById(R.id.topic_group_icon)
            topicGroupName = itemView.findViewById(R.id.topic_group_name)
            expandCollapseIcon = itemView.findViewById(R.id.expand_collapse_icon)
        }
    }
}
