/*
 * Renders one selectable text row in an Epoxy list: bind sets the title from item, picks the radio
 * image from selected and routes a root click to onClick, and unbind removes that listener. Holder
 * creates the view binding in bindView, which bind depends on.
 */
package com.quadator.planner.practicereminder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.planner.R
import com.quadator.planner.databinding.ListCheckerItemBinding

abstract class ListCheckerItemModel : EpoxyModelWithHolder<ListCheckerItemModel.Holder>() {

    /**
     * Only chooses the drawable; a click does not change it.
     */
    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    @EpoxyAttribute
    lateinit var item: String


    override fun bind(holder: Holder) {
        super.bind(holder)
        bindTitle(holder)
        bindRadioButton(holder)

        setClicks(holder);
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
        // Stops a recycled view from calling the lambda of a model it no longer shows.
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
