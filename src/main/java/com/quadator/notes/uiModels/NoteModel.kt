/*
 * Renders one note as a list row with a tinted icon background and the note's name, and reports a
 * click with the bound Note. Epoxy inflates item_note, NoteHolder.bindView caches the views, bind
 * fills them, and unbind removes the click listener.
 */
package com.quadator.notes.uiModels

import android.graphics.PorterDuff
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.notesModel.Note
import com.quadator.notes.R

@EpoxyModelClass
abstract class NoteModel : EpoxyModelWithHolder<NoteModel.NoteHolder>() {
    @EpoxyAttribute
    lateinit var note: Note
    @EpoxyAttribute
    var bgColor: Int = -1
    @EpoxyAttribute
    lateinit var onClickNote: (Note) -> Unit

    override fun bind(holder: NoteHolder) {
        super.bind(holder)
        // SRC_IN recolors the icon background to bgColor while keeping its shape; if bgColor was
        // never set, its -1 default is applied.
        holder.iconBg.setColorFilter(bgColor, PorterDuff.Mode.SRC_IN)

        holder.noteName.text = note.name
        // The lambda reads the note field when the click happens, so it passes the note this model
        // holds at that moment.
        holder.root.setOnClickListener {
            onClickNote.invoke(note)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_note

    override fun unbind(holder: NoteHolder) {
        super.unbind(holder)
        holder.root.setOnClickListener(null)

    }

    inner class NoteHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var iconBg: AppCompatImageView
        lateinit var noteName: AppCompatTextView

        override fun bindView(itemView: View) {
            root = itemView
            iconBg = itemView.findViewById(R.id.icon_bg)
            noteName = itemView.findViewById(R.id.note_name)
        }

    }
}
