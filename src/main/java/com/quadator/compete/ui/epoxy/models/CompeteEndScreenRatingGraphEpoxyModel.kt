/*
 * Wraps the end-screen rating graph view in an Epoxy model that creates it in code at full width
 * and content height, and hands it the data attribute each time the model binds.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.compete.ui.views.CompeteEndScreenRatingGraphView

@EpoxyModelClass
abstract class CompeteEndScreenRatingGraphEpoxyModel : EpoxyModelWithView<CompeteEndScreenRatingGraphView>(){

    @EpoxyAttribute
    var data: CompeteEndScreenRatingGraphView.Data? = null

    override fun buildView(parent: ViewGroup): CompeteEndScreenRatingGraphView {
        return CompeteEndScreenRatingGraphView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: CompeteEndScreenRatingGraphView) {
        super.bind(view)
        // Null data is forwarded unchanged, and the graph view's setData handles the empty case.
        view.setData(data)
    }

}
