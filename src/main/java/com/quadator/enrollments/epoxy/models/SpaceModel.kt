/*
 * Adds a spacer row from item_spacing to an Epoxy list; its holder binds nothing because the row
 * carries no data.
 */
package com.quadator.enrollments.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.enrollments.R

abstract class SpaceModel : EpoxyModelWithHolder<SpaceModel.ViewHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.item_spacing
    }

    inner class ViewHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {

        }
    }
}
