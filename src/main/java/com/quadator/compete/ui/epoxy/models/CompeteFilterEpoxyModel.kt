/*
 * Builds a horizontal row of UnChipView chips from filterTitles, then applies selection from
 * selectedFilterItems and forwards chip taps as (index, isChecked) to onChipClick. All chips are
 * rebuilt on every bind after clearing llParent, so chip positions always match the filterTitles
 * indices that SelectedFilterItem.index refers to. The tap handler reads onChipClick from the
 * filter view at click time, so assigning it at the end of bind still reaches every chip.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.compete.databinding.LayoutCompeteFilterBinding
import com.quadator.compete.ui.models.SelectedFilterItem
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.widget.UnChipView

@EpoxyModelClass
abstract class CompeteFilterEpoxyModel :
    EpoxyModelWithHolder<CompeteFilterEpoxyModel.Holder>() {

    @EpoxyAttribute
    var filterTitles: List<String>? = null

    @EpoxyAttribute
    var selectedFilterItems: List<SelectedFilterItem>? = null

    @EpoxyAttribute
    var onChipClick: ((Int, Boolean) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.binding) {
            rootFilter.let { filterView ->
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Gives every chip, including the first, a left margin of dimen8.
                    setMargins(filterView.dimen8, 0, 0, 0)
                }
                filterView.llParent.removeAllViews()
                filterTitles?.forEachIndexed { index, filter ->
                    filterView.llParent.addView(
                        UnChipView(filterView.context).apply {
                            layoutParams = params
                            setChipClickListener {
                                filterView.onChipClick?.invoke(index, isChecked)
                            }
                            // Chips start unselected; selection is applied in the pass below.
                            setSelectedState(false, filter)
                        }
                    )
                }
                filterView.setBackgroundColor(
                    MaterialColors.getColor(
                        filterView,
                        R.attr.colorBase1
                    )
                )
                // Each item marks one chip by position; for example, index 2 with isSelected true
                // restyles the third chip. An index with no matching child yields null from
                // getChildAt and is skipped.
                selectedFilterItems?.forEach { item ->
                    val index = item.index
                    val isSelected = item.isSelected
                    // Items whose title is not a String are skipped, leaving that chip unselected.
                    val title = item.title as? String ?: return@forEach
                    (filterView.llParent.getChildAt(index) as? UnChipView)?.apply {
                        setSelectedState(isSelected, title)
                    }
                }
                filterView.onChipClick = onChipClick
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = com.quadator.compete.R.layout.layout_compete_filter

    inner class Holder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteFilterBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteFilterBinding.bind(itemView)
        }
    }
}
