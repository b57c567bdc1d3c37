/*
 * Draws a horizontal row of filter chips for batches, one per entry in filterData, and keeps one
 * chip marked selected. On bind it pads the filter view and rebuilds the chips. It installs a
 * listener on the filter view that re-marks the selection and reports the click to onChipClick. It
 * then restores the bound selectedIndex; unbind clears that listener.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.widget.UnFilterChip
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreBatchesFilterItemBinding
import com.quadator.designsystem.platform.R as DesignSystemR

@EpoxyModelClass
internal abstract class OfflineCentreBatchesChipEpoxyModel : EpoxyModelWithHolder<OfflineCentreBatchesChipEpoxyModel.Holder>() {

    @EpoxyAttribute
    var filterData: List<UnFilterChip.Data>? = null

    @EpoxyAttribute
    var selectedIndex: Int = 0

    @EpoxyAttribute
    var onChipClick: ((clickedIndex: Int, isSelected: Boolean, selectedIndex: Int) -> Unit)? = null

    override fun bind(holder: Holder) = with(holder.binding) {
        super.bind(holder)
        val sideMargin = root.context.resources.getDimensionPixelOffset(R.dimen.spacing_8)
        val topMargin = root.context.resources.getDimensionPixelOffset(R.dimen.spacing_12)
        val endMargin = root.context.resources.getDimensionPixelOffset(R.dimen.spacing_16)
        // The padding is left 8, top 8, right 16 and bottom 12, using the spacing dimensions read
        // above.
        rootFilter.setPadding(sideMargin, sideMargin, endMargin, topMargin)
        filterData?.let {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // One params object is shared by every chip, giving each a start margin of
            // rootFilter.dimen8 and no other margins.
            params.setMargins(rootFilter.dimen8, 0, 0, 0)

            // Clearing first keeps a rebind from appending a second set of chips to the recycled
            // view.
            rootFilter.llParent.removeAllViews()
            // One unselected chip per filter entry; each click is forwarded to the filter view's listener
            it.forEachIndexed { index, data ->
                val chip = UnFilterChip(rootFilter.context)
                chip.layoutParams = params
                chip.setChipClickListener(View.OnClickListener {
                    // rootFilter.onChipClick is read when the click happens, so this reaches the
                    // listener assigned further down even though chips are created first.
                    rootFilter.onChipClick?.invoke(index, chip.isChecked)
                })
                chip.setSelectedState(false, data)
                rootFilter.llParent.addView(chip)
            }
            rootFilter.setBackgroundColor(
                MaterialColors.getColor(
                    rootFilter,
                    DesignSystemR.attr.colorBase1
                )
            )
        }
        // Only the chip at clickedIndex is marked selected and all others are cleared. The
        // reported index starts at the bound selectedIndex and becomes clickedIndex only if it
        // lies within filterData. For example, with 3 chips and bound index 0, a click on 1
        // reports 1.
        rootFilter.onChipClick = { clickedIndex, isSelected ->
            var selectedIndex = selectedIndex
            filterData?.forEachIndexed { i, data ->
                (rootFilter.llParent.getChildAt(i) as? UnFilterChip)?.setSelectedState(i == clickedIndex, data)
                if (i == clickedIndex) {
                    selectedIndex = clickedIndex
                }
            }
            onChipClick?.invoke(clickedIndex, isSelected, selectedIndex)
        }
        // orZero makes a null list count as size 0, so nothing is selected then, and an index past
        // the end is skipped.
        if (selectedIndex < filterData?.size.orZero()) {
            val data = filterData?.get(selectedIndex)
            if (data != null) {
                (rootFilter.llParent.getChildAt(selectedIndex) as? UnFilterChip)?.setSelectedState(true, data)
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled view from forwarding chip clicks to this model's
        // callback after unbind.
        holder.binding.rootFilter.onChipClick = null
    }

    override fun getDefaultLayout(): Int {
        return R.layout.offline_centre_batches_filter_item
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreBatchesFilterItemBinding

        /**
         * Called after the view is instantiated and before [.bind] is called to
         * have your views set as field variables for more convenient access.
         */
        override fun bindView(itemView: View) {
            binding = OfflineCentreBatchesFilterItemBinding.bind(itemView)
        }

    }
}
