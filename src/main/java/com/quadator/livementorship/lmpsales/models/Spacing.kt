/*
 * Epoxy row that serves only as vertical space, its height set per instance.
 */
package com.quadator.livementorship.lmpsales.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.consumption.basestylemodule.utils.ConversionHelper

abstract class Spacing : EpoxyModelWithHolder<Spacing.ViewHolder>() {

    /**
     * Height in dp, default 32. bind passes it as a float, with the view's context, to
     * ConversionHelper.dpToPxConverted and writes the result into the root's existing layout
     * params.
     */
    @EpoxyAttribute
    var height: Int = 32

    override fun getDefaultLayout(): Int = R.layout.spacing_lmp_32

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.root.layoutParams.height =
            ConversionHelper.dpToPxConverted(holder.root.context, height.toFloat())
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View

        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
