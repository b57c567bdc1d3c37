/*
 * Shows one single-choice option with a subtitle in a ListSmallActionViewWithSubTitle built in
 * code. It follows the same steps as AddressFormGenericListItem, only with a different view and
 * data type. bind sets the data, SINGLE selection, the checked state and a click listener that
 * calls onItemClick, and unbind clears that listener.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.consumption.setup.addresscapture.ui.itemViews.ListSmallActionViewWithSubTitle
import com.quadator.consumption.setup.addresscapture.ui.itemViews.ListSmallActionViewWithSubTitleData
import com.quadator.designsystem.platform.widget.toggle.SelectionType

@EpoxyModelClass
abstract class AddressFormGenericListItemWithSubtext :
    EpoxyModelWithView<ListSmallActionViewWithSubTitle>() {
    @EpoxyAttribute
    var data: ListSmallActionViewWithSubTitleData? = null

    @EpoxyAttribute
    var onItemClick: (() -> Unit)? = null

    @EpoxyAttribute
    var selected = false

    override fun buildView(parent: ViewGroup): ListSmallActionViewWithSubTitle {
        return ListSmallActionViewWithSubTitle(
            parent.context
        ).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }

    override fun bind(view: ListSmallActionViewWithSubTitle) {
        super.bind(view)
        data?.let { view.setData(it) }
        view.selectionType = SelectionType.SINGLE
        view.setChecked(selected)
        // The listener is set even when onItemClick is null, so the row stays clickable but a tap
        // does nothing.
        view.setOnClickListener {
            onItemClick?.invoke()
        }
    }

    override fun unbind(view: ListSmallActionViewWithSubTitle) {
        super.unbind(view)
        view.setOnClickListener(null)
    }
}
