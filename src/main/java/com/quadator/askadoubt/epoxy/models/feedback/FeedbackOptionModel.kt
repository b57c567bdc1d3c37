/*
 * Binds one feedback option row. bind applies the option, forces single selection, sets the
 * checked state and wires a click listener, which unbind removes again.
 */
package com.quadator.askadoubt.epoxy.models.feedback

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.designsystem.platform.databinding.RowUnListSmallActionBinding
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.toggle.SelectionType

abstract class FeedbackOptionModel : EpoxyModelWithHolder<FeedbackOptionModel.Holder>() {

    @EpoxyAttribute
    var option: SelectionItem.Small? = null

    @EpoxyAttribute
    var checked = false

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.row_un_list_small_action

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding.root) {
            // A null option skips setData, so the row keeps whatever text it showed before it was
            // recycled.
            option?.run {
                setData(this)
            }
            // Single selection is applied on every bind, not only once when the holder is created.
            setSelectionType(SelectionType.SINGLE)
            setChecked(checked)
            // The wrapper reads onClick at tap time, so a null onClick makes the tap do nothing.
            setOnClickListener { onClick?.invoke() }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: RowUnListSmallActionBinding

        override fun bindView(itemView: View) {
            binding = RowUnListSmallActionBinding.bind(itemView)
        }
    }
}
