/*
 * Epoxy model for one difficulty chip whose root view is itself the checkable text view. Bind sets
 * the label, then derives the pressed, checked, text style and clickable states from enabled and
 * selected. It attaches onClick only when enabled, and unbind clears the listener.
 */
package com.quadator.practice.epoxy.model

import android.view.View
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.practice.R
import com.quadator.practice.databinding.PracticeDifficultyItemBinding

@EpoxyModelClass
abstract class DifficultySelectionItemModel : EpoxyModelWithHolder<DifficultySelectionItemModel.Holder>() {

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var enabled: Boolean = false

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.practice_difficulty_item

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.binding) {
            root.text = text
            // A disabled item is drawn pressed and never checked. Checked needs both flags, so
            // enabled=false with selected=true stays unchecked.
            root.isPressed = !enabled
            root.isChecked = enabled && selected

            // The colour is set after the appearance, so the style cannot override the secondary
            // colour on disabled items.
            if (!enabled) {
                TextViewCompat.setTextAppearance(root, R.style.TextAppearance_Small14)
                root.setTextColor(MaterialColors.getColor(root, R.attr.colorTextSecondary))
            } else if (selected) {
                TextViewCompat.setTextAppearance(root, R.style.TextAppearance_Title6)
            } else {
                TextViewCompat.setTextAppearance(root, R.style.TextAppearance_Small14)
            }

            root.isClickable = enabled
            // A disabled item gets no new listener. It relies on unbind having cleared the old one
            // and on isClickable being false.
            if (enabled) {
                root.setOnClickListener {
                    onClick?.invoke()
                }
            }
        }
    }

    override fun unbind(holder: Holder) {
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: PracticeDifficultyItemBinding
        override fun bindView(itemView: View) {
            binding = PracticeDifficultyItemBinding.bind(itemView)
        }
    }
}
