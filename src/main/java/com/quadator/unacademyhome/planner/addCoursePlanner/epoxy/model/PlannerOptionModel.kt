/*
 * Epoxy row for one planner option that shows a checkbox in multi-select mode or a radio image
 * otherwise. A tap passes the row's PlannerOption to onSelect, which decides what becomes
 * selected. updateUI draws the checked state from selected and multiSelect, and both bind
 * overloads call it. The caller must set onSelect, selected and multiSelect before the model is
 * bound.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.LayoutAddPlannerOptionBinding

abstract class PlannerOptionModel(val data: PlannerOption) :
    EpoxyModelWithHolder<PlannerOptionModel.OptionHolder>() {

    init {
        // The id comes from the data class's toString, such as "PlannerOption
        // PlannerOption(displayText=Daily, option=1)", so two options with equal text and value
        // get the same id.
        id("PlannerOption $data")
    }

    var onSelect: ((PlannerOption) -> Unit)? = null
    var selected: Boolean = false
    var multiSelect = false

    override fun getDefaultLayout(): Int {
        return R.layout.layout_add_planner_option
    }

    override fun bind(holder: OptionHolder) {
        holder.binding.checkbox.visibility = if (multiSelect) View.VISIBLE else View.GONE
        holder.binding.radioButton.visibility = if (multiSelect) View.GONE else View.VISIBLE
        holder.binding.option.text = data.displayText

        holder.binding.root.setOnClickListener {
            onSelect?.invoke(data)
        }

        updateUI(holder)
    }

    /**
     * Epoxy calls this overload when it rebinds a view that held an earlier model, so the checked
     * state is redrawn from this model's flags.
     */
    override fun bind(holder: OptionHolder, previouslyBoundModel: EpoxyModel<*>) {
        super.bind(holder, previouslyBoundModel)
        updateUI(holder)
    }

    fun updateUI(holder: OptionHolder) {
        // In single-select mode the hidden checkbox is still reset to unchecked, so a recycled
        // view never keeps an old check.
        holder.binding.checkbox.isChecked = multiSelect && selected
        // Resource 0 clears the image in multi-select mode, where the radio image is hidden
        // anyway.
        holder.binding.radioButton.setImageResource(
            if (!multiSelect) {
                if (selected) {
                    R.drawable.radio_button_selected_24
                } else R.drawable.radio_button_normal_24
            } else 0
        )
    }

    override fun unbind(holder: OptionHolder) {
        super.unbind(holder)
        // The listener is cleared so a recycled view cannot invoke this model's onSelect with its
        // data.
        holder.binding.root.setOnClickListener(null)
    }

    inner class OptionHolder : EpoxyHolder() {
        /**
         * This is set in bindView, which runs before any bind of this model reads it.
         */
        lateinit var binding: LayoutAddPlannerOptionBinding

        override fun bindView(itemView: View) {
            binding = LayoutAddPlannerOptionBinding.bind(itemView)
        }

    }

}
