/*
 * Renders one ranked concept row in an Epoxy list and styles it by whether the concept has notes.
 * Epoxy generates a concrete subclass with a setter for each annotated attribute, which the list
 * controller fills in. Epoxy then inflates item_note_concept, NoteConceptHolder.bindView caches
 * its views, and bind applies text, colors, visibility and the click listener. Each styled
 * property is set in both branches of bind, so a recycled holder keeps none of its previous row's
 * look. unbind drops the listener when the row leaves the list.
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
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.notesModel.NoteConcept
import com.quadator.notes.R

@EpoxyModelClass
abstract class NoteConceptModel : EpoxyModelWithHolder<NoteConceptModel.NoteConceptHolder>() {
    @EpoxyAttribute
    var rank: Int = 0
    @EpoxyAttribute
    lateinit var noteConcept: NoteConcept
    @EpoxyAttribute
    var primaryColor: Int = -1
    @EpoxyAttribute
    var secondaryColor: Int = -1
    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun bind(holder: NoteConceptHolder) {
        super.bind(holder)
        // If the flag is null, == true yields false, so such a concept gets the muted,
        // non-clickable style.
        val isNotesAvailable = noteConcept.isNotesAvailable == true
        with(holder.rank) {
            text = rank.toString()
            setTextColor(if (isNotesAvailable) primaryColor else context.getColorFromAttr(R.attr.colorTextOnBase))
        }
        // SRC_IN keeps the rank background's shape and replaces its color: secondaryColor for
        // concepts with notes, the theme's colorBase otherwise.
        holder.rankBg.setColorFilter(
            if (isNotesAvailable) secondaryColor else holder.rankBg.context.getColorFromAttr(R.attr.colorBase),
            PorterDuff.Mode.SRC_IN
        )


        with(holder.conceptName) {
            text = noteConcept.name
            setTextColor(
                context.getColorFromAttr(
                    if (isNotesAvailable)
                        R.attr.colorTextPrimary
                    else R.attr.colorTextOnBase
                )
            )
        }

        // The tag and the indicator never show together: concepts without notes show the tag,
        // those with notes show the indicator.
        holder.conceptTag.visibility = if (isNotesAvailable) View.GONE else View.VISIBLE
        holder.indicator.visibility = if (isNotesAvailable) View.VISIBLE else View.GONE


        // Only concepts with notes are clickable; the else branch clears any listener a recycled
        // view may still carry and swaps the ripple for a flat colorBase1 background.
        holder.root.apply {
            if (isNotesAvailable) {
                setBackgroundResource(R.drawable.ripple_light)
                setOnClickListener { onClick() }
            } else {
                setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                setOnClickListener(null)
            }
        }
    }

    /**
     * Clearing the listener releases the onClick lambda that the view held while bound.
     */
    override fun unbind(holder: NoteConceptHolder) {
        super.unbind(holder)
        holder.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_note_concept

    inner class NoteConceptHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var rank: AppCompatTextView
        lateinit var rankBg: AppCompatImageView
        lateinit var conceptName: AppCompatTextView
        lateinit var conceptTag: AppCompatTextView
        lateinit var indicator: AppCompatImageView

        /**
         * Runs once per inflated view; each lookup must find its ID in item_note_concept for bind
         * to have a view to style.
         */
        override fun bindView(itemView: View) {
            root = itemView
            rank = itemView.findViewById(R.id.rank)
            rankBg = itemView.findViewById(R.id.rank_bg)
            conceptName = itemView.findViewById(R.id.concept_name)
            conceptTag = itemView.findViewById(R.id.concept_tag)
            indicator = itemView.findViewById(R.id.indicator)

        }

    }
}
