/*
 * Supplies an empty footer row for Epoxy lists: the layout alone reserves the space, so the holder
 * looks up no views and the model binds no data.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

abstract class EmptyBottomSpaceModel : EpoxyModelWithHolder<EmptyBottomSpaceModel.EmptyBottomSpaceHolder>() {

    override fun getDefaultLayout(): Int = R.layout.item_empty_bottom_space_footer

    inner class EmptyBottomSpaceHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            // No-op
        }
    }
}
