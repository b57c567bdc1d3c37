/*
 * Epoxy model for a chip filter bar. bind rebuilds one UnChipView per label inside the
 * UnFilterView's llParent, then applies selection states from selectedFilterItem by child index.
 * Chip clicks report the label's index and its current checked state through onChipClick, which is
 * also handed to the filter view and cleared on unbind. Chips are rebuilt only when filterData is
 * non-null, so the selection states apply to whatever chips are already there.
 */
package com.quadator.askadoubt.epoxy.models

import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.askadoubt.data_models.SelectedFilterItem
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.widget.UnChipView
import com.quadator.designsystem.platform.widget.section.UnFilterView

@EpoxyModelClass(layout = com.quadator.askadoubt.R.layout.my_doubts_filer_item)
abstract class MyDoubtsFilterModel : EpoxyModelWithHolder<MyDoubtsFilterModel.ViewHolder>() {

    @EpoxyAttribute
    var onChipClick: ((position: Int, isChecked: Boolean) -> Unit)? = null

    @EpoxyAttribute
    var filterData: List<String>? = null

    @EpoxyAttribute
    var selectedFilterItem: List<SelectedFilterItem>? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        filterData?.let {
            holder.rootFilter.apply {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only the left margin is set, and this one params object is shared by every
                    // chip.
                    setMargins(dimen8, 0, 0, 0)
                }
                // Clearing first stops rebinds from stacking chips: binding three labels twice
                // leaves three chips, not six.
                llParent.removeAllViews()
                it.forEachIndexed { index, filterTag ->
                    llParent.addView(UnChipView(context).apply {
                        this.layoutParams = layoutParams
                        setChipClickListener {
                            // index is captured per chip, so the second label reports 1; isChecked
                            // is read when the click fires.
                            onChipClick?.invoke(index, this.isChecked)
                        }
                        // New chips start unselected; selection is applied after the loop.
                        setSelectedState(false, filterTag)
                    })
                }
                setBackgroundColor(
                    MaterialColors.getColor(
                        this,
                        com.quadator.designsystem.platform.R.attr.colorBase1
                    )
                )
            }
        }
        // Set on every bind, even when filterData is null, so the view always holds the current
        // callback.
        holder.rootFilter.onChipClick = onChipClick
        selectedFilterItem?.forEach {
            holder.rootFilter.apply {
                val view =
                    llParent.getChildAt(it.index) as? UnChipView
                // it.index must match a chip position from filterData: an out-of-range index or a
                // child that is not a chip gives null and is skipped, and a null title skips that
                // item too.
                view?.setSelectedState(it.isSelected, it.title ?: return@forEach)
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.rootFilter.onChipClick = null
    }

    override fun getDefaultLayout(): Int = com.quadator.askadoubt.R.layout.my_doubts_filer_item

    inner class ViewHolder : KotlinEpoxyHolder() {
        val rootFilter by bind<UnFilterView>(com.quadator.askadoubt.R.id.rootFilter)
    }
}
