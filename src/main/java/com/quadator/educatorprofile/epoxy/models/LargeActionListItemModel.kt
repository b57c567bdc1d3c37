/*
 * Binds a large selectable design-system list row to Epoxy attributes: item data, selection type,
 * checked state and a click callback. bind pushes each attribute onto the row's root view. unbind
 * clears the click listener so a recycled row stops calling this model's callback.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListLargeActionLeftBinding
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.educatorprofile.R

@EpoxyModelClass
abstract class LargeActionListItemModel : EpoxyModelWithHolder<LargeActionListItemModel.Holder>() {

    @EpoxyAttribute
    var data: SelectionItem.Large? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var checked: Boolean = false

    /**
     * Used when the caller sets no type.
     */
    @EpoxyAttribute
    var selectionItemType: SelectionType = SelectionType.SINGLE

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.root.apply {
            // When data is null, setData is skipped and the row keeps whatever content it last
            // showed; the qualified this reads the model's property from inside the root view's
            // apply scope.
            this@LargeActionListItemModel.data?.let { setData(it) }
            setSelectionType(selectionItemType)
            setChecked(checked)
            // onClick is read at tap time, so when it is null a tap does nothing.
            setOnClickListener { onClick?.invoke() }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.apply { setOnClickListener(null) }
    }

    override fun getDefaultLayout(): Int = R.layout.row_un_list_large_action_left

    inner class Holder : EpoxyHolder() {
        lateinit var binding: RowUnListLargeActionLeftBinding

        override fun bindView(itemView: View) {
            binding = RowUnListLargeActionLeftBinding.bind(itemView)
        }
    }
}
