/*
 * Epoxy row for one selectable feedback option, drawn as a checkbox with the option's name. The
 * checked state comes only from selected, and taps on either the row or the checkbox pass the same
 * option to onClick. The caller must update selected and rebuild the model for the change to
 * persist. Unbind clears both listeners.
 */
package com.quadator.notes.uiModels.feedback

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.notes.R
import com.quadator.notes.databinding.ItemNotesFeedbackOptionBinding

abstract class NotesFeedbackOptionModel : EpoxyModelWithHolder<NotesFeedbackOptionModel.OptionHolder>() {
    lateinit var option: Option
    var selected = false
    lateinit var onClick: (Option) -> Unit

    override fun bind(holder: OptionHolder) {
        super.bind(holder)
        holder.binding.apply {
            checkbox.isChecked = selected
            // Inside apply, option refers to the binding's view, so the model's option needs the
            // qualified this@NotesFeedbackOptionModel.
            option.text = this@NotesFeedbackOptionModel.option.name
            root.setOnClickListener {
                onClick(this@NotesFeedbackOptionModel.option)
            }

            // The checkbox gets its own listener because a tap on it is consumed by the checkbox
            // and would not reach the root's listener.
            checkbox.setOnClickListener {
                onClick(this@NotesFeedbackOptionModel.option)
            }
        }
    }

    override fun unbind(holder: OptionHolder) {
        super.unbind(holder)

        holder.binding.apply {
            root.setOnClickListener(null)
            checkbox.setOnClickListener(null)
        }
    }

    inner class OptionHolder : EpoxyHolder() {
        lateinit var binding: ItemNotesFeedbackOptionBinding
        override fun bindView(itemView: View) {
            binding = ItemNotesFeedbackOptionBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_notes_feedback_option
    }
}
