/*
 * Epoxy row model for one selectable option in a list: a title, a radio-button image that reflects
 * selected, and a click on the whole row that calls onClick. bind sets all three in turn. unbind
 * removes the click listener, so a recycled view stops calling the lambda of the model it last
 * showed.
 */
package com.quadator.unacademyhome.scholarship.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ListCheckerItemBinding

@EpoxyModelClass
abstract class ListCheckerItemModel : EpoxyModelWithHolder<ListCheckerItemModel.Holder>() {
    @EpoxyAttribute lateinit var item: String
    @EpoxyAttribute var selected = false
    /**
     * Called with no arguments, and the model never changes selected itself, so the caller must
     * supply a new model for the radio image to change.
     */
    @EpoxyAttribute lateinit var onClick: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindTitle(holder)
        bindRadioButton(holder)
        setClicks(holder)
    }

    fun setClicks(holder: Holder) {
        holder.binding.root.setOnClickListener {
            onClick.invoke()
        }
    }

    fun bindRadioButton(holder: Holder) {
        holder.binding.radioButton.setImageResource(if (selected) R.drawable.radio_button_selected else R.drawable.radio_button_normal)
    }

    fun bindTitle(holder: Holder) {
        holder.binding.title.text = item
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_checker_item

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ListCheckerItemBinding

        override fun bindView(itemView: View) {
            binding = ListCheckerItemBinding.bind(itemView)
        }
    }
}
