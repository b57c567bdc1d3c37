/*
 * Builds a full-width, wrap-content UnListLargeView in code rather than inflating a layout. On
 * bind it pushes data into the view and forwards view clicks to onClick, and it clears the
 * listener on unbind so a recycled view does not call back into this model.
 */
package com.quadator.discover.flashcards.home.epoxy

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListLargeView

abstract class ListLargeItemModel : EpoxyModelWithView<UnListLargeView>() {

    var data: ListItem.Large? = null
    var onClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnListLargeView {
        val context = parent.context
        return UnListLargeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: UnListLargeView) {
        super.bind(view)
        // When data is null, setData is skipped and the view keeps the content it already shows.
        data?.let { view.setData(it) }
        view.setOnClickListener { onClick?.invoke() }
    }

    override fun unbind(view: UnListLargeView) {
        view.setOnClickListener(null)
        super.unbind(view)
    }
}
