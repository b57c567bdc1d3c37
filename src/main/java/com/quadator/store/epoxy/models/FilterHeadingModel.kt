/*
 * Renders a filter section heading with an optional clear-all control. bind sets the text, shows
 * or hides the control from shouldShowClearAll, and wires its tap to onClearAllClick, and unbind
 * removes that listener again.
 */
package com.quadator.store.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.store.R
import com.quadator.store.databinding.CommonFilterHeadingBinding

abstract class FilterHeadingModel : EpoxyModelWithHolder<FilterHeadingModel.Holder>() {

    var heading: String = ""
    var onClearAllClick: (() -> Unit)? = null
    var shouldShowClearAll = false

    override fun bind(holder: Holder) {
        val binding = holder.binding
        super.bind(holder)
        binding.heading.text = heading
        binding.clearAll.showIf(shouldShowClearAll)
        // The listener reads onClearAllClick at tap time, so a null callback makes the tap do
        // nothing.
        binding.clearAll.setOnClickListener {
            onClearAllClick?.invoke()
        }
    }

    override fun unbind(holder: Holder) {
        // Dropping the listener keeps a recycled view from calling this model's callback.
        holder.binding.clearAll.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout() = R.layout.common_filter_heading

    inner class Holder : EpoxyHolder() {
        lateinit var binding: CommonFilterHeadingBinding

        override fun bindView(itemView: View) {
            binding = CommonFilterHeadingBinding.bind(itemView)
        }
    }
}
