/*
 * Renders one VPA as a single-select toggle row and reports the user's pick back through
 * updateSelected. bind runs three steps in a fixed order: setupData pushes the row content and
 * checked state, setupListeners attaches the toggle callback, and setupSpannable highlights a
 * search range in the heading. The selected attribute sets the checked state on every bind. The
 * callback forwards only check events that carry an id and a non-empty heading.
 */
package com.quadator.payment.epoxy.models.upi

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.designsystem.platform.widget.toggle.UnToggleChangeListener
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.designsystem.platform.widget.toggle.UnToggleView
import com.quadator.payment.customLayouts.uiData.UpiListItemData
import com.quadator.payment.data.local.SelectedVpa
import com.quadator.payment.data.local.UpiControllerData
import com.quadator.payment.databinding.UpiListItemViewBinding

@EpoxyModelClass
abstract class VpaItem : EpoxyModelWithHolder<VpaItem.ViewHolder>() {

    @EpoxyAttribute
    var data: UpiControllerData? = null

    @EpoxyAttribute
    var updateSelected: ((SelectedVpa) -> Unit)? = null

    @EpoxyAttribute
    var selected: Boolean = false

    /**
     * Because of this order, setChecked in setupData runs before this bind's listener is attached,
     * and the span is applied after setData has pushed the title.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupData(holder)
        setupListeners(holder)
        setupSpannable(holder)
    }

    fun setupSpannable(holder: ViewHolder) {
        data?.let {
            val fieldText = it.heading
            val searchStartIdx = it.searchStartIdx
            val searchEndIdx = it.searchEndIdx

            if (fieldText != null) {
                // The span needs a non-empty heading and both indices. For example, heading
                // "abc@upi" with start 0 and end 3 calls setTextSpan("abc@upi", 0, 3), while any
                // null index skips the call.
                if (fieldText.isNotEmpty() && searchStartIdx != null && searchEndIdx != null)
                    holder.binding.root.setTextSpan(
                        text = fieldText,
                        start = searchStartIdx,
                        end = searchEndIdx
                    )
            }
        }
    }

    fun setupListeners(holder: ViewHolder) {
        holder.binding.root.setToggleChangeListener(
            object : UnToggleChangeListener {
                override fun onCheckedChanged(
                    unToggleView: UnToggleView,
                    isChecked: Boolean,
                    unToggleType: UnToggleType
                ) {
                    val id = data?.id
                    val heading = data?.heading
                    val shouldHideToggleButton = data?.shouldHideToggleButton ?: false

                    // Only a check is reported, never an uncheck. Rows with a hidden toggle, a
                    // null id or an empty heading report nothing, so a SelectedVpa always carries
                    // a non-empty heading.
                    if(isChecked && id != null && !shouldHideToggleButton && !heading.isNullOrEmpty()){
                        updateSelected?.invoke(
                            SelectedVpa(
                                id = id,
                                heading = heading
                            )
                        )
                    }

                }

            }
        )
    }

    fun setupData(holder: ViewHolder) {
        data?.let {
            val upiSmallData = UpiListItemData.Small(
                id = it.id.toString(),
                title = it.heading,
                shouldHideToggleButton = it.shouldHideToggleButton,
                error = it.error,
                titleColor = it.titleColor,
                errorColor = it.errorColor
            )
            // Selection type and checked state are both set on every bind with data, so a reused
            // view does not keep the previous row's check.
            holder.binding.root.selectionType = SelectionType.SINGLE

            if (selected) {
                holder.binding.root.setChecked(true)
            } else
                holder.binding.root.setChecked(false)

            holder.binding.root.setData(upiSmallData)
        }
    }

    override fun getDefaultLayout(): Int {
        return com.quadator.payment.R.layout.upi_list_item_view
    }

    inner class ViewHolder : EpoxyHolder() {
        /**
         * Assigned in bindView, which Epoxy calls when it creates the holder and before any bind.
         * Reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var binding: UpiListItemViewBinding
        override fun bindView(itemView: View) {
            binding = UpiListItemViewBinding.bind(itemView)
        }
    }

}
