/*
 * Epoxy model for a fixed layout that needs no view lookups, so its holder binds nothing and the
 * model supplies only the layout and a span size.
 */
package com.quadator.selfstudy.ui.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.selfstudy.R

@EpoxyModelClass
abstract class BottomDotsModel : EpoxyModelWithHolder<BottomDotsModel.Holder>() {
    override fun getDefaultLayout(): Int = R.layout.bottom_dots_layout

    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    /**
     * Returns 2 whatever totalSpanCount is, so the row fills the full width of a two-span grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }
}
