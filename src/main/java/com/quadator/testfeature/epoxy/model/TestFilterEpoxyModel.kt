/*
 * Renders a row of filter chips, one per entry in filterTitles, inside the view bound by Holder.
 * Each bind clears the chip container and rebuilds it. It then applies the states in
 * selectedFilterItems to chips by position. Finally it passes the click callback on to the root
 * filter view. A chip click reports the chip's position and its checked state through onChipClick.
 */
package com.quadator.testfeature.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.widget.UnChipView
import com.quadator.testfeature.databinding.TestFilterLayoutBinding

@EpoxyModelClass
abstract class TestFilterEpoxyModel : EpoxyModelWithHolder<TestFilterEpoxyModel.Holder>() {
    @EpoxyAttribute
    var filterTitles: List<String>? = null
    @EpoxyAttribute
    var onChipClick: ((Int, Boolean) -> Unit)? = null
    @EpoxyAttribute
    var selectedFilterItems: List<SelectedFilterItem>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.rootFilter.run {
            val filterItems = filterTitles.orEmpty()
            // One LayoutParams instance is shared by every chip, giving each chip only a start
            // margin of dimen8.
            val chipViewParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(dimen8, 0, 0, 0)
            }
            // The holder's views are reused across binds, so old chips must go first; otherwise
            // chips would pile up and the positions used below would no longer match the titles.
            llParent.removeAllViews()
            for ((index, item) in filterItems.withIndex()) {
                val unChipView = UnChipView(context)
                unChipView.layoutParams = chipViewParams
                // The index is captured per loop pass, and isChecked is read when the click
                // happens, not at bind time.
                unChipView.setChipClickListener {
                    onChipClick?.invoke(index, unChipView.isChecked)
                }
                // Every chip starts unselected with its own title; selection is applied in the
                // second pass below.
                unChipView.setSelectedState(false, item)
                llParent.addView(unChipView)
            }
            setBackgroundColor(MaterialColors.getColor(this, R.attr.colorBase1))
            // Entries are matched to chips only by index: with titles ["A","B"], an entry with
            // index 1 restyles "B", while index 5 gets null from getChildAt and is skipped.
            // Entries with a null title are skipped too.
            selectedFilterItems?.forEach {
                val index = it.index
                val isSelected = it.isSelected
                val title = it.title ?: return@forEach
                val unChipView = llParent.getChildAt(index) as? UnChipView
                unChipView?.setSelectedState(isSelected, title)
            }
            // this@run targets the root view's own onChipClick property, since the model has a
            // field with the same name.
            this@run.onChipClick = this@TestFilterEpoxyModel.onChipClick
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return com.quadator.testfeature.R.layout.test_filter_layout
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: TestFilterLayoutBinding

        override fun bindView(itemView: View) {
            binding = TestFilterLayoutBinding.bind(itemView)
        }

    }
}
