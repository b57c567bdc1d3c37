/*
 * Inserts vertical blank space into an Epoxy list. bind takes the height attribute, converts it
 * through ConversionHelper.dpToPxConverted and writes it into the root view's layout params,
 * overriding the layout's own height.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.presubscription.R
import com.quadator.presubscription.api.helper.ConversionHelper

@EpoxyModelClass
abstract class Spacing : EpoxyModelWithHolder<Spacing.ViewHolder>() {

    @EpoxyAttribute
    var height: Int = 32

    override fun getDefaultLayout(): Int {
        return R.layout.spacing_32
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Changes the existing layout params in place rather than assigning new ones.
        holder.root.layoutParams.height =
            ConversionHelper.dpToPxConverted(holder.root.context, height)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
