/*
 * Shows SelectionItem rows in three sizes in a RecyclerView, records which items are selected, and
 * reports each change to an optional callback. getItemViewType turns each item's subclass into a
 * SelectionItemHolderType value, and onCreateViewHolder turns that value back into the matching
 * holder. Every holder is an inner class, so all of them read and write the one shared
 * selectionMap. On each bind a row's checked state is read from the map, and a fresh toggle
 * listener is attached. In MULTIPLE mode that listener flips membership; in the single modes it
 * replaces the selection and redraws the row that was selected before.
 */
package com.quadator.designsystem.platform.widget.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.RowUnListLargeActionBinding
import com.quadator.designsystem.platform.databinding.RowUnListMediumActionBinding
import com.quadator.designsystem.platform.databinding.RowUnListSmallActionBinding
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.designsystem.platform.widget.toggle.UnToggleChangeListener
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.designsystem.platform.widget.toggle.UnToggleView

class UnSelectionAdapter(
    private val list: List<SelectionItem>,
    private val selectionType: SelectionType,
    preSelections: List<SelectionItem> = listOf(),
    private val listener: ((List<SelectionItem>) -> Unit)? = null
) :
    RecyclerView.Adapter<UnSelectionAdapter.BaseSelectionViewHolder>() {

    /**
     * Each value must equal its ordinal, because onCreateViewHolder uses the view type as an index
     * into values().
     */
    enum class SelectionItemHolderType(val value: Int) {
        SMALL(0), MEDIUM(1), LARGE(2)
    }

    /**
     * Selected items keyed by id, so items sharing an id count as one selection; mutableMapOf
     * keeps insertion order.
     */
    private val selectionMap = mutableMapOf<String, SelectionItem>()

    /**
     * Seeds the initial selection; when two pre-selections share an id, the later one wins.
     */
    init {
        preSelections.forEach {
            selectionMap[it.id] = it
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSelectionViewHolder {
        // A view type of 1, for example, indexes MEDIUM, which matches the value getItemViewType
        // returned for a Medium item.
        val type = SelectionItemHolderType.values()[viewType]
        return when (type) {
            SelectionItemHolderType.SMALL -> UnSmallActionListViewHolder(parent, selectionType)
            SelectionItemHolderType.MEDIUM -> UnMediumActionListViewHolder(parent, selectionType)
            SelectionItemHolderType.LARGE -> UnLargeActionListViewHolder(parent, selectionType)
        }
    }

    override fun onBindViewHolder(holder: BaseSelectionViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is SelectionItem.Small -> SelectionItemHolderType.SMALL.value
            is SelectionItem.Medium -> SelectionItemHolderType.MEDIUM.value
            is SelectionItem.Large -> SelectionItemHolderType.LARGE.value
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Returns a copy in insertion order, so callers cannot change the adapter's state through it.
     */
    fun getSelections(): List<SelectionItem> = selectionMap.values.toList()

    fun inflate(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    inner class UnSmallActionListViewHolder(parent: ViewGroup, selectionType: SelectionType) : BaseSelectionViewHolder(inflate(parent, R.layout.row_un_list_small_action)) {
        private val binding = RowUnListSmallActionBinding.bind(view)

        init {
            // Set once at creation because recycled holders keep the same selection type.
            binding.viewRoot.setSelectionType(selectionType)
        }

        override fun bind(data: SelectionItem) {
            super.bind(data)
            // The cast holds because getItemViewType sends only Small items to this holder; any
            // other subclass here would throw.
            binding.viewRoot.setData(data as SelectionItem.Small)
            // Recomputed on every bind so a recycled row does not keep the previous item's checked
            // state.
            binding.viewRoot.setChecked(selectionMap.containsKey(data.id))
            // Replaced on every bind so the listener captures the item currently shown, not an
            // earlier one.
            binding.viewRoot.setToggleChangeListener(getToggleChangeListener(data))
        }
    }

    inner class UnMediumActionListViewHolder(parent: ViewGroup, selectionType: SelectionType) : BaseSelectionViewHolder(inflate(parent, R.layout.row_un_list_medium_action)) {
        private val binding = RowUnListMediumActionBinding.bind(view)

        init {
            binding.viewRoot.setSelectionType(selectionType)
        }

        override fun bind(data: SelectionItem) {
            super.bind(data)
            binding.viewRoot.setData(data as SelectionItem.Medium)
            binding.viewRoot.setChecked(selectionMap.containsKey(data.id))
            binding.viewRoot.setToggleChangeListener(getToggleChangeListener(data))
        }
    }

    inner class UnLargeActionListViewHolder(parent: ViewGroup, selectionType: SelectionType) : BaseSelectionViewHolder(inflate(parent, R.layout.row_un_list_large_action)) {
        private val binding = RowUnListLargeActionBinding.bind(view)

        init {
            binding.viewRoot.setSelectionType(selectionType)
        }

        override fun bind(data: SelectionItem) {
            super.bind(data)
            binding.viewRoot.setData(data as SelectionItem.Large)
            binding.viewRoot.setChecked(selectionMap.containsKey(data.id))
            binding.viewRoot.setToggleChangeListener(getToggleChangeListener(data))
        }
    }

    /**
     * Shared base for the three row holders; its bind does nothing and exists only for subclasses
     * to override.
     */
    open inner class BaseSelectionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(data: SelectionItem) {

        }

        fun getToggleChangeListener(data: SelectionItem): UnToggleChangeListener {
            return object : UnToggleChangeListener {
                override fun onCheckedChanged(view: UnToggleView, isChecked: Boolean, toggleType: UnToggleType) {
                    // isChecked is ignored; membership in selectionMap alone decides the new
                    // state.
                    when (selectionType) {
                        SelectionType.MULTIPLE -> {
                            // Tapping a selected item removes it and tapping an unselected one
                            // adds it; the callback then receives the whole selection.
                            if (selectionMap.containsKey(data.id))
                                selectionMap.remove(data.id)
                            else
                                selectionMap[data.id] = data
                            listener?.invoke(selectionMap.values.toList())
                        }
                        SelectionType.SINGLE, SelectionType.SINGLE_CONFIRMATION -> {
                            // Tapping the already selected item does nothing, so single modes
                            // never clear the selection and never fire the callback for a repeat
                            // tap.
                            if (!selectionMap.containsKey(data.id)) {
                                var previousData: SelectionItem? = null
                                if (selectionMap.isNotEmpty())
                                    // In single modes the map holds at most one entry, so its
                                    // first key is the previous selection.
                                    previousData = selectionMap[selectionMap.keys.first()]

                                // Clearing before inserting keeps the map at one entry.
                                selectionMap.clear()
                                selectionMap[data.id] = data

                                // Only the previously selected row is rebound, so it redraws
                                // unchecked from the updated map.
                                previousData?.let { it ->

                                    var position = list.indexOf(it)

                                    // Locate the previous selection by id; the last match wins
                                    list.forEachIndexed { index, selectionItem ->
                                        if (selectionItem.id == it.id) {
                                            position = index
                                        }
                                    }
                                    notifyItemChanged(position)
                                }
                                // Single modes report only the new item, not the full map.
                                listener?.invoke(listOf(data))
                            }
                        }
                    }
                }
            }
        }
    }

}
