/*
 * Draws one single-choice feedback option row by applying the option's data, its checked state and
 * a click callback to the row view at the layout root. bind attaches the click listener and unbind
 * clears it, so a recycled row does not fire the callback of the model it was last bound to.
 */
package com.quadator.groups.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListSmallActionBinding
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.groups.R

@EpoxyModelClass
abstract class GroupFeedbackOptionModel : EpoxyModelWithHolder<GroupFeedbackOptionModel.Holder>() {

    @EpoxyAttribute
    var option: SelectionItem.Small? = null

    @EpoxyAttribute
    var checked = false

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.row_un_list_small_action

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.root.apply {
            option ?.let {
                setData(it)
            }
            setSelectionType(SelectionType.SINGLE)
            setChecked(checked)
            // The lambda reads onClick only when the row is clicked, so a null callback makes the
            // click do nothing.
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
