/*
 * Epoxy model that renders one filter chip per FilterBatch inside a horizontal container in the
 * filter layout. On every bind it discards the old chips, creates new ones in list order, and then
 * marks the chips whose filters are selected. A chip tap goes to the root view's onChipClick. The
 * model sets that handler to look up the tapped filter by position and pass both the position and
 * the filter to chipClick. Because chips and filters share the same order, a chip's index is also
 * its filter's index.
 */
package com.quadator.platformbatches.model

import android.view.View
import android.view.ViewParent
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.databinding.LayoutFilterBinding
import com.quadator.designsystem.platform.widget.UnChipView
import com.quadator.platformbatches.R
import com.quadator.platformbatches.util.FilterBatch

@EpoxyModelClass
internal abstract class BatchGroupFilterModel : EpoxyModelWithHolder<BatchGroupFilterModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var filters: List<FilterBatch>

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var chipClick: ((Int, FilterBatch) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_filter

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val filterItems = filters.map { it.title }
        // Rebuild one chip per filter title inside the filter view's container
        val root = holder.binding.root
        // This single params object is shared by every chip and gives each one a left margin of
        // dimen8.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        params.setMargins(root.dimen8, 0, 0, 0)
        // Clearing the container first keeps a rebind from stacking new chips onto the old ones.
        root.llParent.removeAllViews()
        filterItems.forEachIndexed { index, title ->
            val chip = UnChipView(root.context).apply {
                layoutParams = params
                setChipClickListener(
                    View.OnClickListener {
                        // Each chip captures its own index. It reports that index and its checked
                        // state through the root's current handler, which it reads at tap time.
                        root.onChipClick?.invoke(index, isChecked)
                    },
                )
                setSelectedState(false, title)
            }
            root.llParent.addView(chip)
        }
        root.setBackgroundColor(MaterialColors.getColor(root, com.quadator.designsystem.platform.R.attr.colorBase1))
        // Chip i was created from filters[i], so the indexes line up. For example, with filters [A
        // selected, B], only chip 0 is shown as selected. Filters with a null title keep the
        // unselected state set above.
        filters.forEachIndexed { index, filterBatch ->
            val title = filterBatch.title
            if (title != null) {
                (holder.binding.root.llParent.getChildAt(index) as? UnChipView)
                    ?.setSelectedState(filterBatch.selected, title)
            }
        }
        // The checked flag is ignored, and position indexes the model's current filters list.
        holder.binding.root.onChipClick = { position, _ ->
            chipClick?.invoke(position, filters[position])
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Chips built earlier still hold their listeners, but with the handler null their taps do
        // nothing.
        holder.binding.root.onChipClick = null
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutFilterBinding
        override fun bindView(itemView: View) {
            binding = LayoutFilterBinding.bind(itemView)
        }
    }
}
