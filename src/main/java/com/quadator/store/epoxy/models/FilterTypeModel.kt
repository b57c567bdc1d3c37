/*
 * Renders one selectable filter row in an Epoxy list. The Holder creates the view binding once per
 * view, and bind copies the label, click callback and flags onto it each time the row is shown.
 * Highlighting changes the text style, the divider visibility and the background colour attribute
 * together, so a selected row stands out from its neighbours.
 */
package com.quadator.store.epoxy.models

import android.view.View
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.store.R
import com.quadator.store.databinding.FilterValueModelBinding

@EpoxyModelClass
abstract class FilterTypeModel : EpoxyModelWithHolder<FilterTypeModel.Holder>() {
    @EpoxyAttribute
    var label: String? = null

    @JvmField
    @EpoxyAttribute
    var isHighlighted: Boolean = false

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var showDot: Boolean = false

    /**
     * This is the row position. The top divider is left out only at 0, so a highlighted row that
     * keeps the default -1 still shows it.
     */
    @EpoxyAttribute
    var index: Int = -1

    override fun getDefaultLayout() = R.layout.filter_value_model

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            // A new listener is set on every bind, so a recycled view always calls the current
            // model's onClick. When onClick is null, a tap does nothing.
            root.setOnClickListener { onClick?.invoke() }
            content.text = label ?: ""
            val isSelected = isHighlighted.isTrue()
            TextViewCompat.setTextAppearance(
                content,
                if (isSelected) R.style.TextAppearance_Title6 else R.style.TextAppearance_Small14
            )
            topDivider.showIf(isSelected && index != 0, View.INVISIBLE)
            bottomDivider.showIf(isSelected, View.INVISIBLE)
            val colorAttr =
                    if (isSelected) R.attr.colorBase1 else R.attr.colorBase0
            holder.binding.root.setBackgroundColor(holder.binding.root.context.getColorFromAttr(colorAttr))
            dot.showIf(showDot.isTrue())
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: FilterValueModelBinding

        override fun bindView(itemView: View) {
            binding = FilterValueModelBinding.bind(itemView)
            // This runs once when the view is created, not on each bind, so the tap effect is
            // added a single time per view.
            binding.root.addTapEffect()
        }
    }

}
