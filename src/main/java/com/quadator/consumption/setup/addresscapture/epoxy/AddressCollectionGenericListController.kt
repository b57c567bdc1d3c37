/*
 * Turns a list of title and optional subtitle pairs into selectable Epoxy rows, using a plain row
 * when the subtitle is null or empty and a row with subtext otherwise. The owner sets list and
 * onItemClick; buildModels adds nothing until list is set, and selectedItem decides which row is
 * drawn as selected.
 */
package com.quadator.consumption.setup.addresscapture.epoxy

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.setup.addresscapture.epoxy.model.AddressFormGenericListItemWithSubtext_
import com.quadator.consumption.setup.addresscapture.epoxy.model.AddressFormGenericListItem_
import com.quadator.consumption.setup.addresscapture.ui.itemViews.ListSmallActionViewWithSubTitleData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import javax.inject.Inject

class AddressCollectionGenericListController @Inject constructor(): EpoxyController() {

    var onItemClick: ((index: Int) -> Unit)? = null
    /**
     * first is the row title and second an optional subtitle; for [("A", null), ("B", "x")], row 0
     * is plain and row 1 shows subtext.
     */
    lateinit var list: List<Pair<String, String?>>
    var selectedItem: Int? = null

    override fun buildModels() {
        if (!::list.isInitialized) return

        list.forEachIndexed { index, code ->
            if(code.second.isNullOrEmpty()){
                AddressFormGenericListItem_().apply {
                    // Ids depend only on position, so both row kinds share the index_item pattern
                    // and a row keeps its id if its subtitle appears or disappears.
                    id("${index}_item")
                    data(SelectionItem.Small(index.toString(), code.first))
                    selected(selectedItem == index)
                    onItemClick {
                        this@AddressCollectionGenericListController.onItemClick?.invoke(
                            index
                        )
                        // The callback runs before selectedItem changes, and the new highlight
                        // shows only when models are built again.
                        selectedItem = index
                    }
                }.addTo(this)
            }
            else{
                AddressFormGenericListItemWithSubtext_().apply {
                    id("${index}_item")
                    data(ListSmallActionViewWithSubTitleData(code.first, code.second.toString()))
                    selected(selectedItem == index)
                    onItemClick {
                        this@AddressCollectionGenericListController.onItemClick?.invoke(
                            index
                        )
                        selectedItem = index
                    }

                }.addTo(this)
            }

        }
    }
}
