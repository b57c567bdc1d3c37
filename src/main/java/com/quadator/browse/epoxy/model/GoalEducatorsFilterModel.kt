/*
 * Builds a row of up to two filter chips, for language and topic group, inside an UnFilterView and
 * rebuilds them on every bind. Each chip shows the chosen item's title, or a fixed fallback label
 * when nothing is chosen, and counts as selected only when that item is non-null. The topic-group
 * chip can be moved to the front. Chips are first added unselected, and their real selected state
 * is applied in a posted runnable. Taps report the chip's index in the built list and its checked
 * state through onChipClick.
 */
package com.quadator.browse.epoxy.model

import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.browse.epoxy.controller.FilterItem
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.widget.UnChipView
import com.quadator.designsystem.platform.widget.section.UnFilterView

@EpoxyModelClass
abstract class GoalEducatorsFilterModel: EpoxyModelWithHolder<GoalEducatorsFilterModel.GoalEducatorFilterHolder>() {

    override fun getDefaultLayout(): Int = com.quadator.browse.R.layout.item_goal_educator_filter

    var languageFilterVisible = false
    var topicGroupFilterVisible = false
    var language : FilterItem? = null
    var topicGroup : FilterItem? = null
    var shouldShowTopicGroupFilterFirst = false
    var onChipClick : ((position: Int, isSelected: Boolean) -> Unit)? = null

    override fun bind(holder: GoalEducatorFilterHolder) {
        val filterList = mutableListOf<Pair<String?, Boolean>>()
        if (languageFilterVisible) {
            // Each pair holds the label and whether a value is chosen; for example, a null
            // language gives ("Languages", false).
            filterList.add(Pair(language?.title ?: "Languages", language != null))
        }
        if (topicGroupFilterVisible) {
            filterList.add(Pair(topicGroup?.title ?: "Subjects", topicGroup != null))
        }
        if (shouldShowTopicGroupFilterFirst) {
            // Reversing only changes anything when both filters are visible, and onChipClick
            // receives indices in this reversed order, so callers must read them with the same
            // flag.
            filterList.reverse()
        }
        with(holder.filter) {
            val title: List<String?> = filterList.map { it.first }
            val layoutParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParam.setMargins(dimen8, 0, 0, 0)
            // Old chips are cleared first so a recycled holder does not pile up chips across
            // binds.
            llParent.removeAllViews()
            title.forEachIndexed { i, it ->
                val chip = UnChipView(context).apply {
                    layoutParams = layoutParam
                    // This reads the filter view's own onChipClick at tap time, so the assignment
                    // made at the end of bind is the callback that runs.
                    setChipClickListener { this@with.onChipClick?.invoke(i, isChecked) }
                    setSelectedState(selected = false, chipText = it ?: "")
                }
                llParent.addView(chip)
            }
            setBackgroundColor(MaterialColors.getColor(this, R.attr.colorBase1))
            // Apply the selected state once the chips are laid out
            holder.filter.post {
                // Child index i matches list entry i because the chips were added in the same
                // order.
                filterList.forEachIndexed { i, it ->
                    it.first?.let { chipTitle ->
                        with(holder.filter) {
                            (llParent.getChildAt(i) as? UnChipView)?.setSelectedState(it.second, chipTitle)
                        }
                    }
                }
            }
            holder.filter.onChipClick = this@GoalEducatorsFilterModel.onChipClick

        }
    }


    inner class GoalEducatorFilterHolder : EpoxyHolder() {
        /**
         * This is assigned in bindView and throws if it is read before that call.
         */
        lateinit var filter: UnFilterView

        override fun bindView(itemView: View) {
            filter = itemView.findViewById(com.quadator.browse.R.id.filter)
        }
    }
}
