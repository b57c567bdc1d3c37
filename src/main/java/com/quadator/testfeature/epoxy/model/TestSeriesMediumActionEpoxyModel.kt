/*
 * Builds a full-width, wrap-content UnListMediumActionView in code. On each bind it applies
 * optional margins, shows the view with its medium selection item and the toggle hidden, or hides
 * it when there is no item, and sets the click listener.
 */
package com.quadator.testfeature.epoxy.model

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.list.UnListMediumActionView
import com.quadator.testfeature.util.Margin

@EpoxyModelClass
abstract class TestSeriesMediumActionEpoxyModel : EpoxyModelWithView<UnListMediumActionView>() {

    @EpoxyAttribute
    @Nullable
    var data: SelectionItem.Medium? = null

    @EpoxyAttribute
    @Nullable
    var margin: Margin? = null

    @EpoxyAttribute
    @Nullable
    var onClick: View.OnClickListener? = null

    override fun buildView(parent: ViewGroup): UnListMediumActionView =
        UnListMediumActionView(parent.context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    override fun bind(view: UnListMediumActionView) {
        super.bind(view)
        // Margin's left and right map to start and end, and a missing Margin passes null for every
        // side.
        view.margin(
            context = view.context,
            start = margin?.left,
            top = margin?.top,
            end = margin?.right,
            bottom = margin?.bottom
        )
        data?.let {
            // Set back to visible because a previous bind with null data may have hidden this
            // recycled view.
            view.visibility = View.VISIBLE
            view.setData(it)
            view.hideToggle()
        } ?: view.hide()
        view.setOnClickListener(onClick)
    }
}
