package com.quadator.planner.batchrating.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListSmallActionBinding
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.planner.R

/**
 * One feedback option of the batch rating sheet: a small list row with a check box. A click
 * toggles the row and reports it through onClick; several options may be checked at once.
 */
@EpoxyModelClass
abstract class BatchRatingBSItemModel : EpoxyModelWithHolder<BatchRatingBSItemModel.Holder>() {

    @EpoxyAttribute
    var data: SelectionItem.Small? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (() -> Unit)? = null

    val selectionItemType: SelectionType = SelectionType.MULTIPLE

    override fun getDefaultLayout(): Int = R.layout.row_un_list_small_action

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            root.selectionType = selectionItemType
            data?.let { root.setData(it) }
            root.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // A recycled row must not report this model's option.
        holder.binding.root.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: RowUnListSmallActionBinding
        override fun bindView(itemView: View) {
            binding = RowUnListSmallActionBinding.bind(itemView)
        }
    }
}
