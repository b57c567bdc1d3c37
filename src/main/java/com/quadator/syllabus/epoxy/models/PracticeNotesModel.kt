/*
 * Epoxy model for a row that shows either one large notes or practice tile, or a combo of both
 * side by side, chosen by type. Bind switches the visibility of the combo and large containers and
 * fills their titles and icons through the two update helpers. It then attaches click listeners
 * that report which kind was tapped, and unbind removes them. The holder creates the view binding
 * in bindView, which Epoxy runs before any bind, since bind reads that binding.
 */
package com.quadator.syllabus.epoxy.models

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.syllabus.R
import com.quadator.syllabus.databinding.RowPracticeNotesBinding

abstract class PracticeNotesModel: EpoxyModelWithHolder<PracticeNotesModel.ViewHolder>() {
    /**
     * Puts the read-notes title and notes icon on the given views; the large tile and the combo's
     * notes half both use it.
     */
    fun updateNotesView(textView: AppCompatTextView, imageView: AppCompatImageView) {
        textView.apply {
            text = this.context.getText(R.string.read_notes)
        }
        imageView.apply {
            setImageResource(R.drawable.ic_syllabus_notes)
        }
    }

    /**
     * Practice counterpart of updateNotesView, used by the large tile and the combo's practice
     * half.
     */
    fun updatePracticeView(textView: AppCompatTextView, imageView: AppCompatImageView) {
        textView.apply {
            text = this.context.getText(R.string.practice)
        }
        imageView.apply {
            setImageResource(R.drawable.ic_syllabus_practice)
        }
    }

    /**
     * Gets the tapped kind: NOTES or PRACTICE from the combo halves, or the model's own type from
     * the large tile, which may be null.
     */
    @EpoxyAttribute
    var onClick : ((type: Type?)->Unit)? = null

    @EpoxyAttribute
    var type: Type? = null

    @EpoxyAttribute
    var groupName: String? = null

    @EpoxyAttribute
    var goalID: String? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null type skips this block, so both containers keep the visibility from their last
        // binding; NONE behaves the same way.
        type?.let {
            when(it) {
                Type.NOTES -> {
                    holder.binding.containerCombo.root.hide()
                    holder.binding.containerLarge.root.show()
                    holder.binding.containerLarge.tvTitleText.let { view ->
                        holder.binding.containerLarge.imgIconLarge.let { icon ->
                            updateNotesView(view, icon)
                        }
                    }
                }
                Type.PRACTICE -> {
                    holder.binding.containerCombo.root.hide()
                    holder.binding.containerLarge.root.show()
                    holder.binding.containerLarge.tvTitleText.let { view ->
                        holder.binding.containerLarge.imgIconLarge.let { icon ->
                            updatePracticeView(view, icon)
                        }
                    }
                }
                // Shows the combo, fills both halves and hides the large tile, so only one layout
                // is ever visible for this type.
                Type.NOTES_PRACTICE_COMBO -> {
                    holder.binding.containerCombo.root.show()
                    holder.binding.containerCombo.containerNotes.tvTitle.let { view ->
                        holder.binding.containerCombo.containerNotes.imgIcon.let { icon ->
                            updateNotesView(view, icon)
                        }
                    }
                    holder.binding.containerCombo.containerPractice.tvTitle.let { view ->
                        holder.binding.containerCombo.containerPractice.imgIcon.let { icon ->
                            updatePracticeView(view, icon)
                        }
                    }
                    holder.binding.containerLarge.root.hide()
                }
                Type.NONE -> {

                }
            }
        }
        // Listeners are attached whatever the type, including to hidden containers, and each combo
        // half always reports its own fixed kind.
        holder.binding.containerCombo.containerNotes.root.apply {
            setOnClickListener {
                onClick?.invoke(Type.NOTES)
            }
        }
        holder.binding.containerCombo.containerPractice.root.apply {
            setOnClickListener {
                onClick?.invoke(Type.PRACTICE)
            }
        }
        // The large tile reports the model's type, so a tile bound as NOTES reports NOTES and one
        // bound as PRACTICE reports PRACTICE.
        holder.binding.containerLarge.root.apply {
            setOnClickListener {
                onClick?.invoke(type)
            }
        }
    }

    /**
     * Clears the root listener and all three container listeners so a recycled row cannot call
     * this model's callback.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.apply {
            setOnClickListener(null)
        }
        holder.binding.containerCombo.containerNotes.root.setOnClickListener(null)
        holder.binding.containerCombo.containerPractice.root.setOnClickListener(null)
        holder.binding.containerLarge.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        /**
         * Set in bindView, and reading it before that throws UninitializedPropertyAccessException.
         */
        lateinit var binding : RowPracticeNotesBinding
        override fun bindView(itemView: View) {
            binding = RowPracticeNotesBinding.bind(itemView)
        }
    }

    /**
     * RowPracticeNotesBinding.bind in the holder expects this layout as the item view.
     */
    override fun getDefaultLayout(): Int = R.layout.row_practice_notes

    /**
     * NONE leaves the row's visibility untouched, yet its containers still get click listeners.
     */
    enum class Type {
        NOTES, PRACTICE, NOTES_PRACTICE_COMBO, NONE
    }

}
