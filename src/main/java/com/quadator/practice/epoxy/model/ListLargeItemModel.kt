/*
 * Builds a full-width, wrap-height UnListLargeView in code and binds data and onClick to it. A
 * null data skips setData, so the view keeps its previous content. The click listener is set on
 * every bind and removed in unbind, so a recycled view does not call a stale callback.
 */
package com.quadator.practice.epoxy.model

import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListLargeView
import com.quadator.practice.R

@EpoxyModelClass
abstract class ListLargeItemModel : EpoxyModelWithView<UnListLargeView>() {

    @EpoxyAttribute
    var data: ListItem.Large? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnListLargeView {
        return UnListLargeView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: UnListLargeView) {
        super.bind(view)
        data?.let { view.setData(it) }
        view.setOnClickListener { onClick?.invoke() }
    }

    override fun unbind(view: UnListLargeView) {
        view.setOnClickListener(null)
        super.unbind(view)
    }

    /**
     * The returned layout id serves as this model's view type, so its views are recycled only
     * among models of that type; buildView still constructs the view in code.
     */
    override fun getViewType(): Int {
        return R.layout.row_un_list_large
    }
}
