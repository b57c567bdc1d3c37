/*
 * Wraps the end-screen profile header view in an Epoxy model that creates the view in code at full
 * width and content height, and passes the data attribute to it on every bind.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.compete.ui.views.CompeteEndScreenProfileHeaderView

@EpoxyModelClass
abstract class CompeteEndScreenHeaderEpoxyModel : EpoxyModelWithView<CompeteEndScreenProfileHeaderView>(){

    @EpoxyAttribute
    var data: CompeteEndScreenProfileHeaderView.Data? = null

    override fun buildView(parent: ViewGroup): CompeteEndScreenProfileHeaderView {
        return CompeteEndScreenProfileHeaderView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: CompeteEndScreenProfileHeaderView) {
        super.bind(view)
           // Null data is passed through as well, so the view's setData decides what an empty
           // header shows.
           view.setData(data)
    }

}
