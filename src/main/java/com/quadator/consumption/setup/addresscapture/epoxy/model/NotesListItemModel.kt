/*
 * Shows a ListItem.Medium in an UnListMediumView built in code, with full width and wrapped
 * height. There is no click handling: bind only passes data to the view.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView

@EpoxyModelClass
abstract class NotesListItemModel : EpoxyModelWithView<UnListMediumView>() {

    @EpoxyAttribute
    var data: ListItem.Medium? = null

    override fun buildView(parent: ViewGroup): UnListMediumView =
        UnListMediumView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

    override fun bind(view: UnListMediumView) {
        super.bind(view)
        // With null data, nothing is set, so a reused view keeps showing the item it was last
        // bound to.
        data?.let {
            view.setData(it)
        }
    }
}
