/*
 * Epoxy model that builds a medium selection list view in code and binds margin, data and click
 * handling to it on each bind. The view is hidden when data is null; otherwise it is made visible,
 * filled and its toggle hidden.
 */
package com.quadator.testfeature.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.testfeature.ui.views.TestSeriesUnListMediumActionView
import com.quadator.testfeature.util.Margin

@EpoxyModelClass
abstract class TestSeriesUnListMediumActionEpoxyModel : EpoxyModelWithView<TestSeriesUnListMediumActionView>() {

    @EpoxyAttribute
    var onClick: View.OnClickListener? = null

    @EpoxyAttribute
    var data: SelectionItem.Medium? = null

    @EpoxyAttribute
    var margin: Margin? = null

    override fun buildView(parent: ViewGroup): TestSeriesUnListMediumActionView =
        TestSeriesUnListMediumActionView(parent.context).apply {
            // Wrap-content in both directions; the margins are applied later, in bind.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    override fun bind(view: TestSeriesUnListMediumActionView) {
        super.bind(view)
        view.margin(view.context, margin?.left, margin?.top, margin?.right, margin?.bottom)
        data?.let {
            // Set explicitly because a recycled view may still be hidden from an earlier bind with
            // null data.
            view.visibility = View.VISIBLE
            view.setData(it)
            view.hideToggle()
        } ?: view.hide()

        view.setOnClickListener(onClick)
    }
}
