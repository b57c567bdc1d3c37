/*
 * Adds a blank bottom row, inflated from item_empty_bottom_space_footer, to an Epoxy list. All of
 * its look comes from that layout, so the model has no attributes and its holder's bindView has
 * nothing to look up.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class EmptyBottomSpaceModel : EpoxyModelWithHolder<EmptyBottomSpaceModel.EmptyBottomSpaceHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.item_empty_bottom_space_footer
    }

    inner class EmptyBottomSpaceHolder: EpoxyHolder() {

        override fun bindView(itemView: View) {
        }
    }

}
