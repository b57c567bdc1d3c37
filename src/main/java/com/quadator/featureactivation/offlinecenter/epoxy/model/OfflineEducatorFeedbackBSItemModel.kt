/*
 * Binds one small selectable row of a feedback bottom sheet. The SelectionItem.Small data is
 * handed to the row's root view, which is set to multiple selection, and a tap on the row is
 * reported through onClick. The model holds no selection state and only forwards the tap; unbind
 * removes the listener that bind set.
 */
package com.quadator.featureactivation.offlinecenter.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListSmallActionBinding
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.featureactivation.R

@EpoxyModelClass
abstract class OfflineEducatorFeedbackBSItemModel :
    EpoxyModelWithHolder<OfflineEducatorFeedbackBSItemModel.Holder>() {
    @EpoxyAttribute
    var data: SelectionItem.Small? = null

    /**
     * Not an EpoxyAttribute, so it takes no part in model diffing; every row of this model uses
     * MULTIPLE.
     */
    val selectionItemType: SelectionType = SelectionType.MULTIPLE

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    inner class Holder : EpoxyHolder() {
        lateinit var binding: RowUnListSmallActionBinding
        override fun bindView(itemView: View) {
            binding = RowUnListSmallActionBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.row_un_list_small_action
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        val root = holder.binding.root
        data?.let {
            root.setData(it)
        }
        root.selectionType = selectionItemType
        root.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }
}
