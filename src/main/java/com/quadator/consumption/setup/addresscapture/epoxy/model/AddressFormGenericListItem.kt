/*
 * Shows one single-choice option of an address form list in an UnListSmallActionView built in
 * code. bind fills the view from data, sets SINGLE selection, sets the checked state from selected
 * and sends taps to onItemClick. unbind removes the listener so a reused view does not call a
 * callback left by an earlier model.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.list.UnListSmallActionView
import com.quadator.designsystem.platform.widget.toggle.SelectionType

@EpoxyModelClass
abstract class AddressFormGenericListItem : EpoxyModelWithView<UnListSmallActionView>() {

    @EpoxyAttribute
    var data: SelectionItem.Small? = null

    @EpoxyAttribute
    var onItemClick: (() -> Unit)? = null

    @EpoxyAttribute
    var selected = false

    override fun buildView(parent: ViewGroup): UnListSmallActionView =
        UnListSmallActionView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

    override fun bind(view: UnListSmallActionView) {
        super.bind(view)
        // With null data, setData is skipped, but the selection type, checked state and click
        // listener are still applied.
        data?.let { view.setData(it) }
        view.selectionType = SelectionType.SINGLE
        view.setChecked(selected)
        view.setOnClickListener {
            onItemClick?.invoke()
        }
    }

    override fun unbind(view: UnListSmallActionView) {
        super.unbind(view)
        // Dropping the listener also releases the reference to onItemClick and whatever that
        // lambda captures.
        view.setOnClickListener(null)
    }
}
