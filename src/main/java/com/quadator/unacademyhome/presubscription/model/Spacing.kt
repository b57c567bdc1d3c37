/*
 * Epoxy model for a blank gap. Its height is given in dp through the height attribute, converted
 * to pixels with ConversionHelper in bind, and written into the inflated view's layout params.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper

@EpoxyModelClass(layout = R.layout.spacing_32)
abstract class Spacing : EpoxyModelWithHolder<Spacing.ViewHolder>() {
    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        override fun bindView(itemView: View) {
            root = itemView
        }
    }

    // Height in dp
    @EpoxyAttribute
    var height: Int = 32

    override fun getDefaultLayout(): Int {
        return R.layout.spacing_32
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The conversion runs on every bind, because a recycled view may still carry the height
        // set by another Spacing model.
        val pxHeight = ConversionHelper.dpToPxConverted(holder.root.context, height)
        holder.root.layoutParams.height = pxHeight
    }
}
