/*
 * Wraps the end-screen streak view in an Epoxy model that builds it in code at full width and
 * content height, and forwards the data attribute on every bind.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.compete.ui.views.CompeteEndScreenStreakView

@EpoxyModelClass
abstract class CompeteEndScreenStreakEpoxyModel : EpoxyModelWithView<CompeteEndScreenStreakView>(){

    @EpoxyAttribute
    var data: CompeteEndScreenStreakView.Data? = null

    override fun buildView(parent: ViewGroup): CompeteEndScreenStreakView {
        return CompeteEndScreenStreakView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: CompeteEndScreenStreakView) {
        super.bind(view)
            // Null data reaches the view unchanged, so the view's setData owns the empty state.
            view.setData(data)
    }

}
