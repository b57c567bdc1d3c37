/*
 * Wraps the end-screen rank view in an Epoxy model that builds it in code at full width and
 * content height, and feeds it the data attribute on bind.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.compete.ui.views.CompeteEndScreenRankView

@EpoxyModelClass
abstract class CompeteEndScreenRankEpoxyModel : EpoxyModelWithView<CompeteEndScreenRankView>(){

    @EpoxyAttribute
    var data: CompeteEndScreenRankView.Data? = null

    override fun buildView(parent: ViewGroup): CompeteEndScreenRankView {
        return CompeteEndScreenRankView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: CompeteEndScreenRankView) {
        super.bind(view)
        // When data is null, setData is skipped entirely, so a recycled view keeps whatever it
        // showed last.
        data?.let {
            view.setData(it)
        }

    }
}
