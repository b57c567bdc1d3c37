/*
 * Renders one chip per Filter in a horizontal container and reports a tap as the tapped position
 * plus the Filter at that position. bind first rebuilds all chips from the filter titles as
 * unselected, then sets each chip's selected state from its filter, then routes chip clicks
 * through root.onChipClick to chipClick. unbind clears that callback. When filters is null, bind
 * does only the superclass work.
 */
package com.quadator.consumption.basestylemodule.epoxy.models

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.LinearLayout
import androidx.core.view.children
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.databinding.LayoutFilterBinding
import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.UnChipView

abstract class DSFilterModel : EpoxyModelWithHolder<DSFilterModel.ViewHolder>() {

    /**
     * The list order fixes chip indexes: filter i is drawn as chip i and is looked up again by
     * that index when a chip is tapped.
     */
    var filters: List<Filter>? = null
    val showEducatorFilter: Boolean = true
    @EpoxyAttribute
    var chipClick: ((position: Int, filterClicked: Filter) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_filter
    }

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        filters?.let { filters ->
            val list = filters.map { it.title }
            val root = holder.binding.root
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // One params object with a start margin of root.dimen8 is shared by every chip created
            // below.
            params.setMargins(root.dimen8, 0, 0, 0)
            // Removing the old chips first keeps a recycled view from gaining a second set of
            // chips on rebind.
            root.llParent.removeAllViews()
            list.forEachIndexed { index, title ->
                val chip = UnChipView(root.context)
                chip.layoutParams = params
                chip.setChipClickListener {
                    // Each chip reports its own index and checked state, and the callback set
                    // below ignores the checked flag.
                    root.onChipClick?.invoke(index, chip.isChecked)
                }
                // Every chip starts unselected; its real state is applied in the loop below.
                chip.setSelectedState(false, title)
                root.llParent.addView(chip)
            }
            root.setBackgroundColor(
                MaterialColors.getColor(root, com.quadator.designsystem.platform.R.attr.colorBase1)
            )
            if (!showEducatorFilter) {
                // Hide the first child of the first view group inside the filter view
                (holder.binding.root.children.first() as? ViewGroup)?.children?.first()?.hide()
            }
            // Matched by index, since chips were added in the same order. A chip whose filter has
            // a null title keeps the unselected state from the first loop.
            filters.forEachIndexed { i, filter ->
                val selected = filter.selected
                filter.title?.let { title ->
                    (holder.binding.root.llParent.getChildAt(i) as? UnChipView)
                        ?.setSelectedState(selected, title)
                }
            }
            // this.filters is read at tap time, so chipClick receives the Filter held by the model
            // when the chip is tapped.
            holder.binding.root.onChipClick = { position, _ ->
                this.filters?.get(position)?.let {
                    chipClick?.invoke(position, it)
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the callback stops a recycled view from calling back into this model.
        holder.binding.root.onChipClick = null
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutFilterBinding

        override fun bindView(itemView: View) {
            binding = LayoutFilterBinding.bind(itemView)
        }
    }
}
