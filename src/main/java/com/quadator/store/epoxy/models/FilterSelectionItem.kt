/*
 * Renders one filter option with a radio or check-box toggle. bind sets the label, the toggle type
 * and the starting checked state, and routes taps on the row or on the toggle to one handler that
 * updates the toggle and reports its new state to onOptionClick.
 */
package com.quadator.store.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.store.R
import com.quadator.store.databinding.CommonFilterSelectionItemBinding

abstract class FilterSelectionItem : EpoxyModelWithHolder<FilterSelectionItem.Holder>() {

    var label: String = ""
    var toggleType = UnToggleType.RADIO
    /**
     * JvmField exposes isChecked to Java as a plain field with no getter or setter.
     */
    @JvmField
    var isChecked = false
    var onOptionClick: ((isChecked: Boolean) -> Unit)? = null

    override fun bind(holder: Holder) {
        val binding: CommonFilterSelectionItemBinding = holder.binding
        super.bind(holder)
        binding.toggleStart.setToggleType(toggleType)
        binding.tvTitle.text = label
        // A check box toggles; a radio option always ends up checked.
        val onClick = {
            binding.toggleStart.isChecked =
                toggleType != UnToggleType.CHECK_BOX || !binding.toggleStart.isChecked
            onOptionClick?.invoke(binding.toggleStart.isChecked)
        }
        // The starting state is seeded here from isChecked, and the handler reads the toggle only
        // when tapped. So a tapped, checked check box reports false, while a checked radio stays
        // checked and reports true again.
        binding.toggleStart.isChecked = isChecked
        binding.root.setOnClickListener { onClick() }
        binding.toggleStart.setOnClickListener { onClick() }
    }

    override fun unbind(holder: Holder) {
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout() = R.layout.common_filter_selection_item

    inner class Holder : EpoxyHolder() {
        lateinit var binding: CommonFilterSelectionItemBinding

        override fun bindView(itemView: View) {
            binding = CommonFilterSelectionItemBinding.bind(itemView)
            binding.root.addTapEffect()
        }
    }
}
