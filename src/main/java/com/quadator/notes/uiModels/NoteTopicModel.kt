/*
 * Renders one topic row in either a locked or an open state. When showLocked is set, which is the
 * default, the row shows a lock icon and hides the tag. Otherwise the indicator becomes a tinted
 * arrow turned 180 degrees, a "new" tag appears when the topic has new notes, and the row gets a
 * click listener. Both states end with the ripple background. Views come from item_note_topic
 * through NoteTopicHolder, and unbind removes the listener.
 */
package com.quadator.notes.uiModels

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.consumption.entitiesModule.notesModel.NoteTopic
import com.quadator.notes.R

@EpoxyModelClass
abstract class NoteTopicModel : EpoxyModelWithHolder<NoteTopicModel.NoteTopicHolder>() {
    @EpoxyAttribute
    var showLocked: Boolean = true
    @EpoxyAttribute
    lateinit var noteTopic: NoteTopic
    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun bind(holder: NoteTopicHolder) {
        super.bind(holder)
        // A null flag compares unequal to true, so such a topic shows no "new" tag.
        val isNotesTopicNew = noteTopic.isNewNotes==true
        holder.topicName.apply {
            text = noteTopic.name

            setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
        }


        // Locked rows get no click listener in bind. Rotation is reset to 0 because an open row
        // turns this same view by 180 degrees, and a recycled holder keeps that rotation.
        if (showLocked) {
            holder.topicTag.visibility=View.GONE
            holder.indicator.apply {
                setImageResource(R.drawable.ic_lock_notes)
                rotation = 0f
            }
        } else {
            // Open rows show ic_left turned by 180 degrees and tinted with colorIconSecondary.
            holder.indicator.apply {
                setImageResource(R.drawable.ic_left)
                setColorTint(R.attr.colorIconSecondary)
                rotation = 180f
            }
            holder.topicTag.apply {
                // Inside this block isNotesTopicNew is already true, so each inner conditional
                // takes its first branch: the new-tag background, the text "new" and
                // colorPureWhite. When the topic is not new, the tag is only hidden.
                visibility=if (isNotesTopicNew) View.VISIBLE else View.GONE
                if (isNotesTopicNew ){
                    setBackgroundResource(if (isNotesTopicNew) R.drawable.bg_note_new_tag else 0)
                    text=if (isNotesTopicNew) "new" else null
                    setTextColor(context.getColorFromAttr(if (isNotesTopicNew) R.attr.colorPureWhite else 0))
                }
            }

            with(holder.root) {
                setOnClickListener { onClick() }
            }
        }
        // This runs after both branches, so every topic row gets the ripple background whatever
        // its state.
        holder.root.setBackgroundResource(R.drawable.ripple_light)
    }

    override fun unbind(holder: NoteTopicHolder) {
        super.unbind(holder)
        holder.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_note_topic

    inner class NoteTopicHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var topicName: AppCompatTextView
        lateinit var topicTag: AppCompatTextView
        lateinit var indicator: AppCompatImageView

        override fun bindView(itemView: View) {
            root = itemView
            topicName = itemView.findViewById(R.id.topic_name)
            topicTag = itemView.findViewById(R.id.topic_tag)
            indicator = itemView.findViewById(R.id.indicator)
        }

    }

}
