/*
 * Draws one report reason as a single-choice design-system row. bind fills the row from the option
 * and isSelected, and forwards taps carrying the whole option to onOptionClicked, which decides
 * what becomes selected. unbind clears the listener again.
 */
package com.quadator.community.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.datamodel.AvailableReportOptionItem
import com.quadator.designsystem.platform.databinding.RowUnListSmallActionBinding
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.toggle.SelectionType

@EpoxyModelClass(layout = R.layout.row_un_list_small_action)
abstract class CommunityReportOptionModel : EpoxyModelWithHolder<CommunityReportOptionModel.Holder>() {
    /**
     * Both option and onOptionClicked are lateinit, so each must be set before bind or reading it
     * throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var option: AvailableReportOptionItem

    @EpoxyAttribute
    @JvmField
    var isSelected: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onOptionClicked: (AvailableReportOptionItem) -> Unit

    override fun getDefaultLayout(): Int = R.layout.row_un_list_small_action

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            // The row gets the option type's string form plus its value, with a null value shown
            // as an empty string.
            root.setData(SelectionItem.Small(option.type.toString(), option.value ?: ""))
            // The row reflects isSelected exactly as given, so a tap only changes it once a
            // rebuilt model arrives.
            root.setChecked(isSelected)
            root.selectionType = SelectionType.SINGLE
            root.setOnClickListener {
                onOptionClicked(option)
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled row from calling back with this model's option.
        holder.binding.root.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: RowUnListSmallActionBinding
        override fun bindView(itemView: View) {
            binding = RowUnListSmallActionBinding.bind(itemView)
        }
    }
}
