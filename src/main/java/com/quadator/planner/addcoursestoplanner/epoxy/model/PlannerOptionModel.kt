/*
 * Epoxy model for one planner option row. It shows a checkbox when multiSelect is true and a
 * radio-button image otherwise. bind sets which control is visible, the text and the click
 * listener, then calls updateUI to draw the checked state. A tap passes the option's PlannerOption
 * to onSelect, and unbind clears the listener again.
 */
package com.quadator.planner.addcoursestoplanner.epoxy.model

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.planner.R
import com.quadator.planner.databinding.LayoutAddPlannerOptionBinding

abstract class PlannerOptionModel(private val data: PlannerOption) :
  EpoxyModelWithHolder<PlannerOptionModel.OptionHolder>() {
  init {
    // The id comes from the data class's toString, so two options with equal text and value get
    // the same id.
    id("PlannerOption $data")
  }

  var multiSelect = false
  var selected = false

  override fun bind(holder: OptionHolder) {

    holder.binding.checkbox.isVisible = multiSelect
    holder.binding.radioButton.isVisible = !multiSelect
    holder.binding.option.text = data.displayText

    holder.binding.root.setOnClickListener {
      onSelect?.invoke(data)
    }

    updateUI(holder)
  }

  override fun bind(holder: OptionHolder, previouslyBoundModel: EpoxyModel<*>) {
    super.bind(holder, previouslyBoundModel)
    updateUI(holder)
  }

  fun updateUI(holder: OptionHolder) {
    // The checkbox is ticked only in multi-select mode, so it never shows a stale tick after
    // switching to single-select.
    holder.binding.checkbox.isChecked = multiSelect && selected
    holder.binding.radioButton.setImageResource(
      if (!multiSelect) {
        if (selected) R.drawable.radio_button_selected_24 else R.drawable.radio_button_normal_24
      } else 0
    )
  }

  var onSelect: ((PlannerOption) -> Unit)? = null

  override fun unbind(holder: OptionHolder) {
    super.unbind(holder)
    holder.binding.root.setOnClickListener(null)
  }

  override fun getDefaultLayout() = R.layout.layout_add_planner_option

  inner class OptionHolder : EpoxyHolder() {
    lateinit var binding: LayoutAddPlannerOptionBinding
    override fun bindView(itemView: View) {
      binding = LayoutAddPlannerOptionBinding.bind(itemView)
    }
  }
}
