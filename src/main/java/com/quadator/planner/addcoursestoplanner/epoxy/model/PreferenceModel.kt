/*
 * Epoxy model that fills a preference card from data and reports taps through onClick with that
 * same Preference. The listener is set in bind and cleared in unbind.
 */
package com.quadator.planner.addcoursestoplanner.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.planner.R
import com.quadator.planner.databinding.LayoutLearningPreferenceBinding

abstract class PreferenceModel : EpoxyModelWithHolder<PreferenceModel.ViewHolder>() {

  override fun getDefaultLayout() = R.layout.layout_learning_preference

  /**
   * Must be assigned before bind reads it, or the lateinit access throws.
   */
  lateinit var data: Preference

  override fun bind(holder: ViewHolder) {
    super.bind(holder)
    val binding = holder.binding
    binding.tvTitle.text = data.title
    binding.tvSubTitle.text = data.subTitle
    binding.ivIcon.setImageResource(data.icon)

    binding.root.setOnClickListener {
      // Reads data and onClick when the tap happens, so later reassignments on this model are what
      // get reported.
      onClick?.invoke(data)
    }
  }

  override fun unbind(holder: ViewHolder) {
    super.unbind(holder)
    holder.binding.root.setOnClickListener(null)
  }

  var onClick: ((Preference) -> Unit)? = null

  inner class ViewHolder : EpoxyHolder() {
    lateinit var binding: LayoutLearningPreferenceBinding
    override fun bindView(itemView: View) {
      binding = LayoutLearningPreferenceBinding.bind(itemView)
    }
  }
}
